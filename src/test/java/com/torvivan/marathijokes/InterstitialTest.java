/*
 * Checks that with only InMobi enabled one category tap is replaced by the ready interstitial, and
 * that the next ad is loaded once it has been shown.
 */
package com.torvivan.marathijokes;

import android.widget.GridView;

import ads.inmobi.InMobiAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.torvivan.marathijokes.AppRunner.idle;
import static com.torvivan.marathijokes.AppRunner.logged;
import static com.torvivan.marathijokes.AppRunner.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class InterstitialTest {
    @Test
    public void theThirdCategoryTapShowsTheReadyAdAndAClosedAdLoadsTheNext() throws Exception {
        serve("firebase.remoteconfig", "{\"MarathiJokesInmobiAdsInterstitial\": true}");
        MainActivity1 main = Robolectric.buildActivity(MainActivity1.class).setup().get();
        GridView grid = main.findViewById(R.id.mainicon);
        for (int tap = 1; tap <= 3; tap++) { // no ad is ready yet: each tap opens the category
            grid.performItemClick(null, 5, 5);
            assertEquals(DetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The ad is not ready 1.2 s after the first taps and is ready at 1.4 s.
        idle(1200);
        assertFalse(InMobiAds.isInterstitialReady());
        idle(200);
        System.gc(); // the app alone holds the loaded ad
        assertTrue(InMobiAds.isInterstitialReady());

        for (int tap = 1; tap <= 4; tap++) {
            grid.performItemClick(null, 5, 5);
            // Overall this is the sixth tap, the third since the ad became ready: it shows the ad
            // and opens no category.
            if (tap == 3) {
                assertNull(shadowOf(main).getNextStartedActivity());
                assertTrue(logged("interstitial_shown: network_name=InMobi"));
                assertFalse(InMobiAds.isInterstitialReady());
                // The next ad is ready 10 ms after the shown one.
                idle(10);
                assertTrue(InMobiAds.isInterstitialReady());
            } else {
                assertEquals(DetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
