/*
 * Drives the Splash screen with chosen remote-config and database contents. start hands both to
 * AppRunner.serve, idles so the app's start-up fetch activates the config, then builds Splash and
 * idles again before anything is checked. The Marathi_Jokes_Quizzop flag decides between a quiz
 * card and a grid of other apps read from the database. Each test clicks the play button, the
 * name, the card or a grid item and reads the started intent from Robolectric's shadows.
 */
package com.torvivan.marathijokes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

import static com.torvivan.marathijokes.AppRunner.idle;
import static com.torvivan.marathijokes.AppRunner.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class SplashTest {
    /**
     * The entries appear as b then a, but database children come back sorted by key, so the grid
     * lists First (a, example.com/1) before Second (b, example.com/2).
     */
    private static final String APPS = "{\"MarathiJokes\": {\"OtherApp\": {"
            + "\"b\": {\"title\": \"Second\", \"image\": \"android.resource://com.torvivan.marathijokes/drawable/a2\", \"url\": \"https://example.com/2\"},"
            + "\"a\": {\"title\": \"First\", \"image\": \"android.resource://com.torvivan.marathijokes/drawable/a1\", \"url\": \"https://example.com/1\"}}}}";

    // Serves both stand-ins, then lets the app's start-up fetch activate the config.
    private static Splash start(String config, String database) throws Exception {
        serve("firebase.remoteconfig", config);
        serve("firebase.database", database);
        // Idling before the build lets the start-up fetch finish first, so Splash sees the served
        // flags rather than the defaults.
        idle(1000);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(100);
        return splash;
    }

    private static void opensMain(Splash splash, int id) {
        splash.findViewById(id).performClick();
        assertEquals(MainActivity1.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Opening main also finishes the splash, so each further click check needs a fresh start.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theBlinkingPlayButtonAndTheNameOpenTheMainScreen() throws Exception {
        Splash splash = start(null, null);
        assertEquals(Animation.INFINITE, splash.findViewById(R.id.ply).getAnimation().getRepeatCount());
        opensMain(splash, R.id.ply);
        opensMain(start(null, null), R.id.newView);
    }

    @Test
    public void withTheQuizOffTheGridShowsSavesAndOpensTheOtherApps() throws Exception {
        Splash splash = start("{\"Marathi_Jokes_Quizzop\": false}", APPS);
        assertEquals(View.GONE, splash.findViewById(R.id.gamezopCardView).getVisibility());
        RecyclerView grid = splash.findViewById(R.id.rv);
        // Measuring and laying the grid out at 1000 by 1000 makes the RecyclerView create its item
        // views for getChildCount to count; both items fit.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 1000);
        assertEquals(2, grid.getChildCount());
        assertEquals("First", ((TextView) grid.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals("Second", ((TextView) grid.getChildAt(1).findViewById(R.id.textView)).getText().toString());

        SharedPreferences saved = splash.getSharedPreferences("other_apps_data", Context.MODE_PRIVATE);
        // The pattern only checks that the saved text names First before Second, in grid order.
        assertTrue(saved.getString("other_apps", "").matches(".*First.*Second.*"));
        assertTrue(saved.getLong("saved_time", 0) > 0);

        grid.getChildAt(1).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/2", open.getDataString());
    }

    @Test
    public void withTheQuizOnTheCardShowsEitherBannerOrTheGrid() throws Exception {
        Set<Integer> seen = new HashSet<>();
        // Which of three outcomes the screen shows differs between starts, so it starts up to 40
        // times until grid, Gamezop banner and Qureka banner have each turned up. A 0 in seen
        // marks the grid, and the banners go in as their drawable ids.
        for (int i = 0; i < 40 && seen.size() < 3; i++) {
            Splash splash = start("{\"Marathi_Jokes_Quizzop\": true}", APPS);
            View card = splash.findViewById(R.id.gamezopCardView);
            if (splash.findViewById(R.id.rv).getVisibility() == View.VISIBLE) {
                assertEquals(View.GONE, card.getVisibility());
                seen.add(0);
                continue;
            }
            assertEquals("Play Quiz", ((TextView) splash.findViewById(R.id.textPlaceholder)).getText().toString());
            // The drawable the banner was created from decides which site the card click must
            // open.
            int banner = shadowOf(((ImageView) splash.findViewById(R.id.adsimage)).getBackground()).getCreatedFromResId();
            card.performClick();
            String site = banner == R.drawable.gamezop_banner ? "https://www.gamezop.com/" : "https://www.qureka.com/";
            assertEquals(site, shadowOf(splash).getNextStartedActivity().getDataString());
            seen.add(banner);
        }
        assertTrue(seen.contains(R.drawable.gamezop_banner) && seen.contains(R.drawable.querekabanner) && seen.contains(0));
    }

    @Test
    public void withNoDatabaseTheGridStaysEmptyAndTheSplashStillOpensMain() throws Exception {
        Splash splash = start("{\"Marathi_Jokes_Quizzop\": false}", null);
        // With no database served, the grid gets no adapter and nothing is saved under other_apps,
        // yet play still opens main.
        assertNull(((RecyclerView) splash.findViewById(R.id.rv)).getAdapter());
        assertFalse(splash.getSharedPreferences("other_apps_data", Context.MODE_PRIVATE).contains("other_apps"));
        opensMain(splash, R.id.ply);
    }
}
