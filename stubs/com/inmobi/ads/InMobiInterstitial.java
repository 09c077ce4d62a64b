// Stand-in for the InMobi SDK's InMobiInterstitial: ready after a load once InMobi is initialised; showing it just reports it dismissed.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

/**
 * No ad is shown: show() only clears readiness and reports onAdDismissed on the main thread, and
 * load() succeeds once InMobi init has finished.
 */
public class InMobiInterstitial {
    private final InterstitialAdEventListener listener;
    private volatile boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        final boolean loaded = InMobiSdk.isInitialized();
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = loaded;
            if (listener == null) return;
            if (loaded) {
                listener.onAdLoadSucceeded(this, new AdMetaInfo());
            } else {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus("InMobi SDK not initialized"));
            }
        });
    }

    public void show() {
        if (!ready) return;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdDismissed(this);
        });
    }
}
