package com.torvivan.marathijokes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists saved favourites. titles, ids and pages are parallel lists, and a list position indexes
 * all three.
 */
public class Favourite_list_fragment extends AppCompatActivity {

    ArrayList<String> titles = new ArrayList<>();
    ArrayList<Integer> ids = new ArrayList<>();
    ArrayList<Integer> pages = new ArrayList<>();
    FavoriteDatabase db;

    ImageView ImageView;

    ListView listv;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    int Selectedid;
    int Selectedpage;
    int selectedPosition;

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Matching is on the menu title text, so the titles in context_menu must be exactly
        // "Delete" and "Share".
        if (item.getTitle().equals("Delete")) {
            // selectedPosition is set by the item click just before the menu opens.
            Selectedid = ids.get(selectedPosition);
            Selectedpage = pages.get(selectedPosition);

            // A favourite is identified by its id and page together, not by id alone.
            db.deleteFavorite(Selectedid, Selectedpage);
            finish();    //for immediate visibility of changes  in favourite list without going back
            // Restarting with the same intent reruns onCreate and reloads the three lists from the
            // database.
            startActivity(getIntent());

        } else if (item.getTitle().equals("Share")) {

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            String sAux = "Marathi Jokes :https://play.google.com/store/apps/details?id=com.torvivan.marathijokes";
            shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            shareIntent.setType("text/plain");
            startActivity(shareIntent);

        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("FavPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        setContentView(R.layout.favouritelist_layout);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#872107")));
        getSupportActionBar().setTitle("आवडते विनोद");
        getSupportActionBar().setStackedBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));


        ImageView = findViewById(R.id.imageView1);

        db = new FavoriteDatabase(this);

        // These three reads must return rows in the same order, or a position would pair one row's
        // title with another's id and page.
        titles = db.getFavoriteNames();
        ids = db.getPositions1();
        pages = db.getPositions2();

        listv = findViewById(R.id.favlist);
        FavoriteAdapter ad = new FavoriteAdapter(this, titles, ids, pages);

        listv.setAdapter(ad);
        listv.setOnItemClickListener((parent, view, position, id) -> {

            selectedPosition = position;
            // The context menu opens on a plain tap rather than a long press. Registering again on
            // every tap repeats the same registration.
            registerForContextMenu(listv);
            openContextMenu(listv);

        });

    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.context_menu, menu);
        menu.setHeaderTitle("Select Action");
        //set icon for context menu header
        menu.setHeaderIcon(R.drawable.ic_launcher);
    }
}
