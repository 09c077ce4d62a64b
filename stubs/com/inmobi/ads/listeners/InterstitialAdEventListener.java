// Stand-in for the InMobi SDK's InterstitialAdEventListener: empty callbacks the app overrides.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;

/**
 * Empty callbacks for interstitial load, dismiss and display-failure events.
 */
public abstract class InterstitialAdEventListener {
    public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
    }

    public void onAdDismissed(InMobiInterstitial interstitial) {
    }

    public void onAdDisplayFailed(InMobiInterstitial interstitial) {
    }
}
