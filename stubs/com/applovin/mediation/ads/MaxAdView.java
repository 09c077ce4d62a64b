// Stand-in for the AppLovin SDK's MaxAdView: a banner showing "Ad" that loads once AppLovin is initialised.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends TextView {
    private final String adUnitId;
    private volatile MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean loaded = AppLovinSdk.isInitialized();
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdViewAdListener l = listener;
            if (l == null) return;
            if (loaded) {
                l.onAdLoaded(new MaxAd(adUnitId));
            } else {
                l.onAdLoadFailed(adUnitId, new MaxError(-1, "AppLovin SDK not initialized"));
            }
        });
    }

    /**
     * Does nothing here; in the AppLovin SDK this stops the banner's automatic reloading.
     */
    public void stopAutoRefresh() {
    }

    public void destroy() {
        listener = null;
    }
}
