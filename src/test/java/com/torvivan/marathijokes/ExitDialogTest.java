/*
 * Checks the dialog that back opens on the main screen: its title and message, the promotion card
 * that opens the store rating page, a cached other app or a quiz banner, and its yes and no
 * buttons. start serves the config, idles a second for the start-up fetch, builds the screen and
 * then caches one app under other_apps, which only a dialog built afterwards reads.
 */
package com.torvivan.marathijokes;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.inmobi.ads.InMobiBanner;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.torvivan.marathijokes.AppRunner.idle;
import static com.torvivan.marathijokes.AppRunner.logged;
import static com.torvivan.marathijokes.AppRunner.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// InMobi, once started, stays started for the class: the test without it runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppRunner.class)
public class ExitDialogTest {
    /**
     * One cached app whose image is a packaged drawable; its title and url are what the rebuilt
     * card shows and opens.
     */
    private static final String CACHED_APP = "[{\"title\": \"First\", \"image\": \"android.resource://com.torvivan.marathijokes/drawable/a1\","
            + " \"url\": \"https://example.com/1\"}]";

    // The main screen after the start-up fetch, with other_apps cached as the splash leaves it.
    private static MainActivity1 start(String config) throws Exception {
        serve("firebase.remoteconfig", config);
        idle(1000);
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        main.getSharedPreferences("other_apps_data", Context.MODE_PRIVATE).edit().putString("other_apps", CACHED_APP).commit();
        return main;
    }

    /**
     * Presses back, lets 10 ms of posted work run and returns the newest dialog, asserting it is
     * on screen.
     */
    private static AlertDialog back(MainActivity1 main) throws Exception {
        main.onBackPressed();
        idle(10);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void backAsksToCloseWithAPromotedAppAndYesFinishesTheApp() throws Exception {
        // An empty list is cached before the screen is built, so the first dialog's card has no
        // app to show.
        RuntimeEnvironment.getApplication().getSharedPreferences("other_apps_data", Context.MODE_PRIVATE).edit().putString("other_apps", "[]").commit();
        MainActivity1 main = start("{\"show_gamezop_cardsTamilRecipes\": false}");
        main.onBackPressed(); // the card was built from an empty list: no app, so the rating page
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // alertTitle is appcompat's own id for the dialog's title view.
        assertEquals(main.getString(R.string.app_name), text(dialog, androidx.appcompat.R.id.alertTitle));
        assertEquals(main.getString(R.string.closemsg), text(dialog, android.R.id.message));
        dialog.findViewById(R.id.cardView).performClick();
        // With no app the card opens the rating page for the app's own package, and the tap also
        // dismisses the dialog.
        assertEquals("https://play.google.com/store/apps/details?id=com.torvivan.marathijokes", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        // Back again builds a new dialog, which now reads the app that start cached.
        AlertDialog rebuilt = back(main);
        assertEquals("First", text(rebuilt, R.id.title));
        rebuilt.findViewById(R.id.cardView).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/1", open.getDataString());
        // The cross_promotion event as Analytics.logEvent writes it: event, a colon, then
        // name=value.
        assertTrue(logged("cross_promotion: app_name=First"));

        // Yes finishes the screen once the posted work has run.
        back(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertTrue(main.isFinishing());
    }

    @Test
    public void theGamezopCardComesFirstAndNoBuildsTheDialogAfreshWithTheInMobiBanner() throws Exception {
        // With the quiz card enabled the first dialog shows the Gamezop banner and hides the app
        // title.
        MainActivity1 main = start("{\"show_gamezop_cardsTamilRecipes\": true, \"MarathiJokesInmobiAdsBanner\": true}");
        idle(10);
        AlertDialog dialog = back(main);
        int image = shadowOf(((ImageView) dialog.findViewById(R.id.image_banner)).getDrawable()).getCreatedFromResId();
        assertEquals(R.drawable.gamezop_banner, image);
        assertEquals(View.GONE, dialog.findViewById(R.id.title).getVisibility());
        // The dialog carries its own banner_holder, here filled by an InMobi banner.
        assertTrue(((ViewGroup) dialog.findViewById(R.id.banner_holder)).getChildAt(0) instanceof InMobiBanner);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(10);
        assertFalse(dialog.isShowing());
        AlertDialog rebuilt = back(main);
        // No dismisses without finishing, and the next back builds a new dialog whose card now
        // shows the cached app rather than the quiz banner.
        assertNotSame(dialog, rebuilt);
        assertEquals("First", text(rebuilt, R.id.title));
        assertFalse(main.isFinishing());
    }
}
