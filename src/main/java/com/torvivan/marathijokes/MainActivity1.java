/*
 * Home screen with a navigation drawer and a grid of joke categories; each cell pairs an icon from
 * iconIds with the title at the same index in titles. Tapping a cell opens DetailActivity with
 * that title and position, but every third tap shows an interstitial instead when one is ready.
 * The drawer leads to favourites, information, sharing, other apps or exit. Back presses are
 * handed to an ad loader. onCreate prepares the jokes database before building the views.
 */
package com.torvivan.marathijokes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.loaders.BackPressAdLoader;
import app.ads.loaders.InterstitialAdHelper;

import com.google.android.material.navigation.NavigationView;

import java.io.File;

public class MainActivity1 extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    Toolbar toolbar;
    DrawerLayout drawerLayout;

    com.torvivan.marathijokes.JokesDatabase dbHelper;
    GridView gridView;

    /**
     * Counts grid taps since the last reset. It returns to 0 on reaching 3, so taps 3, 6, 9 and so
     * on are the ad candidates.
     */
    int clickCount;
    /**
     * The array index is the id sent to DetailActivity, so reordering entries changes what each
     * cell opens. It must keep the same length as iconIds, 36 entries each.
     */
    String[] titles = {"सर्वोत्तम विनोद", "मजेदार विनोद", "नवीन विनोद", "Whatsapp विनोद", "मुला मुलींचे विनोद",
            "सांता बांता विनोद", "प्रौढ विनोद", "शिक्षक व विद्यार्थी विनोद", "मैत्री", "ग्रुप अड्मीन विनोद",
            "पुणेरी विनोद", "मराठी चारोळी", "Whatsapp स्टेटस", "इतर जोक्स", "फिशपॉन्ड ",
            " मराठी कट्टा ", "टोमणे ", "बॉलीवूड तडका", "मालवणी जोक्स ", "खान्देश जोक्स ",
            "विनोदी उखाणे ", "भिकारी जोक्स ", "परीक्षा जोक्स ", "दारुडे जोक्स ", "बंड्या-गुरुजी जोक्स ",
            "सरदार जोक्स ", "अखिल भारतीय", "नवरा-बायको जोक्स ", "डॉक्टर-पेशंट जोक्स ", "गर्लफ्रेंड-बॉयफ्रेंड जोक्स ",
            " पप्पु जोक्स ", "दर्जेदार विनोद ", "पोलिस-हवालदार जोक्स", "पिता-पुत्र जोक्स", "मसालेदार जोक्स",
            "शानदार जोक्स"};

    /**
     * Creates the helper, and only when jokes.db is not yet on disk opens it once through
     * getReadableDatabase, giving the helper the chance to create the file before any category is
     * opened.
     */
    private void initDatabase() {
        // Initialize database
        dbHelper = new com.torvivan.marathijokes.JokesDatabase(this);
        File dbFile = getApplicationContext().getDatabasePath("jokes.db");

        // Check if database exists
        if (!dbFile.exists()) {
            // Database doesn't exist, create it
            dbHelper.getReadableDatabase();
        }
    }

    /**
     * Drawable names are not in numeric order (a10 sits before a8, a36 after a16); only the array
     * index ties an icon to its title.
     */
    int[] iconIds = {
            R.drawable.a1, R.drawable.a2, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a10, R.drawable.a8,
            R.drawable.a9, R.drawable.a11, R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15, R.drawable.a16,
            R.drawable.a36, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20, R.drawable.a21, R.drawable.a22, R.drawable.a23, R.drawable.a24,
            R.drawable.a25, R.drawable.a26, R.drawable.a27, R.drawable.a28, R.drawable.a29, R.drawable.a30, R.drawable.a31, R.drawable.a32, R.drawable.a33, R.drawable.a34, R.drawable.a35
    };

    /**
     * Created in onCreate and used only by onBackPressed.
     */
    BackPressAdLoader backPressAdLoader;

    /**
     * Every entry ends by closing the drawer and returning true, so the tapped entry shows as
     * selected; an unknown id only closes the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // Home launches MainActivity1 again with a plain intent that sets no flags.
        if (id == R.id.home) {
            Intent i = new Intent(this, MainActivity1.class);
            startActivity(i);
        } else if (id == R.id.fav) {
            Intent j = new Intent(this, Favourite_list_fragment.class);
            startActivity(j);
        } else if (id == R.id.information) {
            Intent k = new Intent(this, Information.class);
            startActivity(k);
        } else if (id == R.id.share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            String sAux = "Marathi joke app : https://play.google.com/store/apps/details?id=com.torvivan.marathijokes";
            shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        } else if (id == R.id.otherapps) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Apps&hl=en"));
            startActivity(browserIntent);
        } else if (id == R.id.exit) {
            // Exit only finishes this activity; the drawer is still closed afterwards.
            finish();
        }
        ((DrawerLayout) findViewById(R.id.draw)).closeDrawer(GravityCompat.START);
        return true;
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether and when the screen closes is left to
        // backPressAdLoader.
        backPressAdLoader.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        // Runs before the views are built, so the database is ready before the grid can open a
        // category.
        initDatabase();
        // backPressAdLoader must exist before the first back press, so it is created early in
        // onCreate.
        backPressAdLoader = BackPressAdLoader.newInstance(this);


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("मराठी जोक्स");
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.draw);

        // The toolbar is already the action bar here; syncState then draws the drawer icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle t = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(t);
        t.syncState();

        NavigationView n = findViewById(R.id.nav_view);
        // Drawer taps are routed to onNavigationItemSelected.
        n.setNavigationItemSelectedListener(this);

        gridView = findViewById(R.id.mainicon);
        // The adapter gets both parallel arrays, and a cell's position indexes into both.
        ImageTextAdapter adapter = new ImageTextAdapter(this, iconIds, titles);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Increment the click count
                clickCount++;

                // Check if the click count is 3
                if (clickCount == 3) {

                    // Check if ads are available
                    if (InterstitialAdHelper.isAnyAdReady()) {
                        // Show an ad
                        InterstitialAdHelper.showInterstitial();
                        clickCount = 0; // Reset the click count
                    } else {
                        // Proceed to the detail activity if ad is not ready
                        clickCount = 0; // Reset the click count
                        Intent intent = new Intent(MainActivity1.this, DetailActivity.class);
                        intent.putExtra("Item", titles[position]);
                        // Sent as an int because DetailActivity reads it with getInt.
                        intent.putExtra("id", position);
                        startActivity(intent);
                    }
                } else {
                    // If the 3rd click has not been reached, proceed to the detail activity
                    Intent intent = new Intent(MainActivity1.this, DetailActivity.class);
                    intent.putExtra("Item", titles[position]);
                    intent.putExtra("id", position);
                    startActivity(intent);
                }
            }
        });

    }
}
