/*
 * Checks what the app does as it starts: it is a BaseApp, it has subscribed to the MarathiEssay
 * topic and attached its activity callbacks, and it starts only the ad networks flagged true in
 * the served config. The idle calls pin the timing: by 700 ms the token is logged, by 900 ms
 * InMobi is initialised, and by 1400 ms its interstitial is ready.
 */
package com.torvivan.marathijokes;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvivan.app.BaseApp;

import ads.inmobi.InMobiAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static com.torvivan.marathijokes.AppRunner.idle;
import static com.torvivan.marathijokes.AppRunner.logged;
import static com.torvivan.marathijokes.AppRunner.serve;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class StartTest {
    @Test
    public void startSubscribesLogsTheTokenAndStartsOnlyTheFlaggedNetworks() throws Exception {
        serve("firebase.remoteconfig", "{\"MarathiJokesInmobiAdsBanner\": true, \"MarathiJokesAppLovinAdsBanner\": false}");
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        SharedPreferences messaging = RuntimeEnvironment.getApplication().getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
        assertTrue(messaging.getStringSet("topics", Collections.emptySet()).contains("MarathiEssay"));
        assertTrue(logged("App Activity Callbacks attached"));

        idle(700);
        // The logged token must be the one kept under "token" in the firebase_messaging
        // preferences.
        assertTrue(logged("FirebaseMessaging Token: " + messaging.getString("token", null)));
        assertFalse(InMobiAds.isInitialized());
        idle(200);
        assertTrue(logged("Ads: InMobi SDK Initialised"));
        assertFalse(logged("Ads: AppLovin SDK Initialised"));
        assertFalse(logged("Ads: Unity SDK Initialised"));
        assertFalse(InMobiAds.isInterstitialReady());
        idle(500);
        assertTrue(InMobiAds.isInterstitialReady());
    }

    @Test
    public void withNoRemoteConfigServerNoNetworkStarts() throws Exception {
        // With no config served, no network has started even after 2000 ms, while the callbacks
        // are still attached.
        serve("firebase.remoteconfig", null);
        idle(2000);
        assertTrue(logged("App Activity Callbacks attached"));
        assertFalse(logged("Ads: InMobi SDK Initialised"));
        assertFalse(logged("Ads: AppLovin SDK Initialised"));
        assertFalse(logged("Ads: Unity SDK Initialised"));
    }
}
