/*
 * Static entry point that starts an InMobi interstitial load.
 */
package app.ads;

import ads.inmobi.InMobiAds;

public class InterstitialLauncher {

    public static void launchInterstitial() {
        InMobiAds.loadInterstitial();
    }
}
