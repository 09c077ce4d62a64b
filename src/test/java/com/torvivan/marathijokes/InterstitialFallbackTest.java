/*
 * Checks the interstitial fallback with Unity, AppLovin and InMobi enabled: Unity's load fails
 * before its start-up, AppLovin's load follows and is the ad shown, and a shown ad is loaded
 * again.
 */
package com.torvivan.marathijokes;

import ads.applovin.AppLovinAds;
import ads.inmobi.InMobiAds;
import ads.unity.UnityAdsManager;
import app.ads.loaders.InterstitialAdHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.torvivan.marathijokes.AppRunner.idle;
import static com.torvivan.marathijokes.AppRunner.logged;
import static com.torvivan.marathijokes.AppRunner.serve;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Its own class: the ad networks' start-up and loaded ads stay for the rest of a test class. */
@RunWith(AppRunner.class)
public class InterstitialFallbackTest {
    @Test
    public void aFailedLoadAsksTheNextEnabledNetworkAndTheFirstReadyAdIsShown() throws Exception {
        serve("firebase.remoteconfig", "{\"MarathiJokesUnityAdsInterstitial\": true, \"MarathiJokesAppLovinAdsInterstitial\": true,"
                + " \"MarathiJokesInmobiAdsInterstitial\": true}");
        ActivityController<MainActivity1> main = Robolectric.buildActivity(MainActivity1.class).setup();
        UnityAdsManager.loadInterstitial(); // before Unity's start-up: it fails
        // By 2.9 s Unity is reported unavailable and AppLovin has not loaded yet; by 3.1 s it has.
        idle(2900);
        assertTrue(logged("Ads: Unity Interstitial Unavailable"));
        assertFalse(AppLovinAds.isInterstitialReady());
        idle(200);
        assertTrue(AppLovinAds.isInterstitialReady());
        assertFalse(UnityAdsManager.isInterstitialReady());

        // Showing takes AppLovin's ad and logs the event; InMobi's ad stays ready, and AppLovin
        // has a new one 10 ms later.
        InterstitialAdHelper.showInterstitial();
        assertTrue(logged("interstitial_shown: network_name=AppLovin"));
        assertFalse(AppLovinAds.isInterstitialReady());
        assertTrue(InMobiAds.isInterstitialReady());
        idle(10);
        assertTrue(AppLovinAds.isInterstitialReady());

        main.pause().stop().destroy(); // the screen the ad was loaded for is gone: it can't be shown
        Robolectric.buildActivity(MainActivity1.class).setup();
        // Nothing is shown on the new screen, so AppLovin's ad is still ready afterwards.
        InterstitialAdHelper.showInterstitial();
        idle(10);
        assertTrue(AppLovinAds.isInterstitialReady());
    }
}
