/*
 * Checks the favourites list, filled straight through FavoriteDatabase, and the menu a row tap
 * opens: Delete removes the row and restarts the screen, Share sends the joke with the store link
 * and leaves the rows as they are. A second test checks the text beside the banner on the
 * information and contact screens.
 */
package com.torvivan.marathijokes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class FavouritesTest {
    /**
     * Asserts the rows show exactly these names in this order, read through each row's text3 view.
     */
    private static ListView shown(Activity activity, String... names) {
        ListView list = activity.findViewById(R.id.favlist);
        assertEquals(names.length, list.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            TextView text = list.getAdapter().getView(i, null, list).findViewById(R.id.text3);
            assertEquals(names[i], text.getText().toString());
        }
        return list;
    }

    /** Taps a row, then picks an action of the context menu the tap opens. */
    private static Intent choose(Activity activity, int row, String action) throws Exception {
        ListView list = activity.findViewById(R.id.favlist);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The action is looked for at index 0 or 1 of the menu; the assert below fails if it is at
        // neither.
        int item = menu.getAdapter().getItem(0).toString().equals(action) ? 0 : 1;
        assertEquals(action, menu.getAdapter().getItem(item).toString());
        // Clicks by position with no view; idling then lets the item's work run, and the return is
        // the activity it started, or null if none.
        menu.performItemClick(null, item, item);
        AppRunner.idle(0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsFavouritesAndItsMenuDeletesAndShares() throws Exception {
        FavoriteDatabase db = new FavoriteDatabase(RuntimeEnvironment.getApplication());
        db.insertFavorite(1, 3, 0, "पहिला विनोद");
        db.insertFavorite(1, 5, 1, "दुसरा विनोद");
        Favourite_list_fragment first = Robolectric.buildActivity(Favourite_list_fragment.class).setup().get();
        shown(first, "पहिला विनोद", "दुसरा विनोद");

        // Deleting the second row leaves only the first in the database, finishes this screen and
        // starts a fresh copy of it.
        Intent restart = choose(first, 1, "Delete");
        assertEquals(List.of("पहिला विनोद"), db.getFavoriteNames());
        assertTrue(first.isFinishing());
        assertEquals(Favourite_list_fragment.class.getName(), restart.getComponent().getClassName());
        // The fresh copy is built from the intent the old one started, and reads the database
        // again.
        Activity again = Robolectric.buildActivity(Favourite_list_fragment.class, restart).setup().get();
        shown(again, "पहिला विनोद");

        Intent sent = choose(again, 0, "Share");
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)
                .contains("play.google.com/store/apps/details?id=com.torvivan.marathijokes"));
        // Sharing leaves the favourites unchanged.
        assertEquals(List.of("पहिला विनोद"), db.getFavoriteNames());
    }

    @Test
    public void informationAndContactUsShowTheInformation() {
        for (Class<? extends Activity> screen : List.of(Information.class, ContactUs.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            View banner = activity.findViewById(R.id.banner_holder);
            assertNotNull(banner);
            // The text checked is the first child of the view holding banner_holder.
            TextView text = (TextView) ((ViewGroup) banner.getParent()).getChildAt(0);
            assertTrue(text.getText().toString().startsWith("मराठी जोक्स: ३६ प्रकारचे मराठी विनोद."));
        }
    }
}
