// Stand-in for the InMobi SDK's InMobiBanner: a banner showing "Ad" that loads once InMobi is initialised.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;

/**
 * Shows fixed "Ad" text; load() tells the listener on the main thread of success if InMobi init
 * has finished, else failure.
 */
public class InMobiBanner extends TextView {
    private volatile BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    /**
     * Ignored here, unlike the real SDK.
     */
    public void setBannerSize(int widthDp, int heightDp) {
    }

    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean loaded = InMobiSdk.isInitialized();
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdEventListener l = listener;
            if (l == null) return;
            if (loaded) {
                l.onAdLoadSucceeded(this, new AdMetaInfo());
            } else {
                l.onAdLoadFailed(this, new InMobiAdRequestStatus("InMobi SDK not initialized"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
