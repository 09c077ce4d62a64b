// Stand-in for the AppLovin SDK's MaxInterstitialAd: ready after a load once AppLovin is initialised; showing it reports it closed, or a display failure once its activity is destroyed.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private volatile MaxAdViewAdListener listener;
    private volatile boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean loaded = AppLovinSdk.isInitialized();
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = loaded;
            MaxAdViewAdListener l = listener;
            if (l == null) return;
            if (loaded) {
                l.onAdLoaded(new MaxAd(adUnitId));
            } else {
                l.onAdLoadFailed(adUnitId, new MaxError(-1, "AppLovin SDK not initialized"));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener l = listener;
            if (l == null) return;
            MaxAd ad = new MaxAd(adUnitId);
            if (activity.isDestroyed()) {
                l.onAdDisplayFailed(ad, new MaxError(-1, "Activity destroyed"));
                return;
            }
            // Displayed and hidden are reported back to back with nothing shown; the SDK's
            // interstitial stays on screen until the user closes it.
            l.onAdDisplayed(ad);
            l.onAdHidden(ad);
        });
    }
}
