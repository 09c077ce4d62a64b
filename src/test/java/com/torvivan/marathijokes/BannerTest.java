/*
 * Checks the banner on the information screen: with both networks enabled InMobi fills
 * banner_holder and leaves it when the screen is destroyed, and with InMobi off AppLovin fills it.
 * holder is also used by BannerFallbackTest.
 */
package com.torvivan.marathijokes;

import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.inmobi.ads.InMobiBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.torvivan.marathijokes.AppRunner.idle;
import static com.torvivan.marathijokes.AppRunner.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class BannerTest {
    static ViewGroup holder(ActivityController<Information> screen) {
        return screen.get().findViewById(R.id.banner_holder);
    }

    @Test
    public void theInMobiBannerFillsTheHolderAndGoesWithTheScreen() throws Exception {
        serve("firebase.remoteconfig", "{\"MarathiJokesInmobiAdsBanner\": true, \"MarathiJokesAppLovinAdsBanner\": true}");
        // A second of idling before the screen is built lets the start-up fetch run first.
        idle(1000);
        ActivityController<Information> screen = Robolectric.buildActivity(Information.class).setup();
        // The banner lands between 400 and 600 ms after setup: the holder is empty at the first
        // check and has one child at the second.
        idle(400);
        assertEquals(0, holder(screen).getChildCount());
        idle(200);
        assertEquals(1, holder(screen).getChildCount());
        assertTrue(holder(screen).getChildAt(0) instanceof InMobiBanner);
        // The InMobi banner here is a TextView showing the text Ad.
        assertEquals("Ad", ((TextView) holder(screen).getChildAt(0)).getText().toString());

        // Destroying the screen empties the holder once 10 ms of posted work has run.
        screen.pause().stop().destroy();
        idle(10);
        assertEquals(0, holder(screen).getChildCount());
    }

    @Test
    public void withInMobiOffTheAppLovinBannerFillsTheHolder() throws Exception {
        serve("firebase.remoteconfig", "{\"MarathiJokesAppLovinAdsBanner\": true}");
        idle(1000);
        ActivityController<Information> screen = Robolectric.buildActivity(Information.class).setup();
        // AppLovin's banner is checked at 600 ms, the time by which InMobi's appears in the other
        // test.
        idle(600);
        assertTrue(holder(screen).getChildAt(0) instanceof MaxAdView);
    }
}
