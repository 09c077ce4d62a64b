/*
 * Checks the banner fallback on the information screen: AppLovin fails at once because its SDK is
 * not started, the holder stays empty, and an InMobi banner fills it only after about five
 * seconds.
 */
package com.torvivan.marathijokes;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.inmobi.ads.InMobiBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.torvivan.marathijokes.AppRunner.idle;
import static com.torvivan.marathijokes.AppRunner.logged;
import static com.torvivan.marathijokes.AppRunner.serve;
import static com.torvivan.marathijokes.BannerTest.holder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Its own class: the ad networks' start-up stays done for the rest of a test class. */
@RunWith(AppRunner.class)
public class BannerFallbackTest {
    @Test
    public void aBannerThatFailsBringsTheOtherNetworksFiveSecondsLater() throws Exception {
        // Values activated on an earlier launch: AppLovin alone; this launch's fetch adds InMobi.
        serve("firebase.remoteconfig", "{\"MarathiJokesAppLovinAdsBanner\": true}");
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        serve("firebase.remoteconfig", "{\"MarathiJokesAppLovinAdsBanner\": true, \"MarathiJokesInmobiAdsBanner\": true}");
        ActivityController<Information> screen = Robolectric.buildActivity(Information.class).setup();
        idle(1000);
        // The failure line is matched whole, in Logger's wording, so it has to be logged within
        // the first second of idling.
        assertTrue(logged("Ads: AppLovin Banner Failed to Load, Error: MaxError{code=-1, message=AppLovin SDK not initialized}"));
        assertEquals(0, holder(screen).getChildCount());
        // After 5.4 s of idling in all the holder is still empty.
        idle(4400);
        assertEquals(0, holder(screen).getChildCount());
        // By 5.6 s the InMobi banner is in it, which pins the wait between the two checks.
        idle(200);
        assertTrue(holder(screen).getChildAt(0) instanceof InMobiBanner);
    }
}
