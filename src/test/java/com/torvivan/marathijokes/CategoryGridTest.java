/*
 * Checks the main screen: its grid of 36 categories, each cell's title and icon, the
 * DetailActivity each tap opens, and what every drawer item does. Each test builds a fresh
 * MainActivity1 and reads started activities through its shadow, one per getNextStartedActivity
 * call.
 */
package com.torvivan.marathijokes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ads.loaders.InterstitialAdHelper;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class CategoryGridTest {
    private MainActivity1 main;
    private ShadowActivity shadow;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        shadow = shadowOf(main);
    }

    @Test
    public void gridShowsCategoriesAndEveryTapOpensOne() {
        GridView grid = main.findViewById(R.id.mainicon);
        assertEquals(36, grid.getAdapter().getCount());
        // Titles are matched exactly, so the trailing space of the second one is part of it.
        String[] titles = {"सर्वोत्तम विनोद", "टोमणे ", "शानदार जोक्स"};
        // Paired by index with titles and icons: position 16 shows a36 and position 35 shows a35,
        // so icon numbers do not follow positions.
        int[] positions = {0, 16, 35};
        int[] icons = {R.drawable.a1, R.drawable.a36, R.drawable.a35};
        // With no interstitial ready a tap goes straight to the category, which the loop relies
        // on.
        assertFalse(InterstitialAdHelper.isAnyAdReady());
        for (int i = 0; i < 3; i++) {
            View cell = grid.getAdapter().getView(positions[i], null, grid);
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.textt)).getText().toString());
            ImageView icon = cell.findViewById(R.id.img_view2);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // The item id passed equals the position; the opened intent carries the title as Item
            // and the position as id.
            grid.performItemClick(cell, positions[i], positions[i]);
            Intent opened = shadow.getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(titles[i], opened.getStringExtra("Item"));
            assertEquals(positions[i], opened.getIntExtra("id", -1));
        }
    }

    @Test
    public void drawerItemsDoTheirJobAndCloseIt() throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.draw);
        NavigationView nav = main.findViewById(R.id.nav_view);
        // The first three items pair with opens by index; share, otherapps and exit are checked by
        // the branches below.
        int[] ids = {R.id.home, R.id.fav, R.id.information, R.id.share, R.id.otherapps, R.id.exit};
        Class<?>[] opens = {MainActivity1.class, Favourite_list_fragment.class, Information.class};
        for (int i = 0; i < ids.length; i++) {
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
            assertTrue(nav.getMenu().performIdentifierAction(ids[i], 0));
            // Robolectric draws no frames: one frame after the slide's time moves the drawer.
            AppRunner.idle(1000);
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
            // Runs the work posted by that frame before the drawer's state is read.
            AppRunner.idle(0);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            Intent sent = shadow.getNextStartedActivity();
            if (i < 3) {
                assertEquals(opens[i].getName(), sent.getComponent().getClassName());
            } else if (ids[i] == R.id.share) {
                assertEquals(Intent.ACTION_SEND, sent.getAction());
                assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)
                        .contains("play.google.com/store/apps/details?id=com.torvivan.marathijokes"));
            } else if (ids[i] == R.id.otherapps) {
                assertEquals(Intent.ACTION_VIEW, sent.getAction());
                assertTrue(sent.getDataString().contains("play.google.com/store/apps/developer"));
            } else {
                // Exit starts no activity.
                assertNull(sent);
            }
            // Only exit finishes the screen, so the loop can keep using it for the items before.
            assertEquals(ids[i] == R.id.exit, main.isFinishing());
        }
    }
}
