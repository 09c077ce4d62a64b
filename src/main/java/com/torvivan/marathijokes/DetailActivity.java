/*
 * Opens one joke category. It reads the title and grid position that MainActivity1 put in the
 * launching intent and shows the title in the action bar. It then places a DetailFragment built
 * from both values, plus this activity, into the framelayout container.
 */
package com.torvivan.marathijokes;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

public class DetailActivity extends AppCompatActivity {

    private Bundle b;
    private DetailFragment d;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.detailactionbar1));
        getSupportActionBar().setStackedBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        // The framework restores an already added fragment when the activity is recreated, so a
        // new one is added only on first creation; b and d stay null after recreation.
        if (savedInstanceState == null) {
            b = getIntent().getExtras();
            // Expects the extras MainActivity1 sends: Item is the category title and id is its
            // position in the grid.
            String item = b.getString("Item");
            getSupportActionBar().setTitle(item);
            int id = b.getInt("id");


            d = new DetailFragment(item, id, this);
            FragmentManager fm1 = getFragmentManager();

            FragmentTransaction ft = fm1.beginTransaction();
            ft.replace(R.id.framelayout, d);
            ft.commit();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }
}
