/*
 * Writes the ad code's debug lines under one log tag, in fixed wordings that the tests match
 * whole, and offers two thread hops: a shared background thread and a post to the main looper.
 * cleanUp empties an ad view's banner_holder, destroying any InMobi banner in it first.
 */
package lib.ads.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.InMobiBanner;
import com.torvivan.marathijokes.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logging and thread hops shared by the ad code.
 */
public class Logger {
    private static final String TAG = "Ads";
    /**
     * One thread for all background work: runnables run one at a time, in the order they were
     * given.
     */
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void runInBackground(Runnable runnable) {
        background.execute(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        // Always posts, even when called on the main thread, so the runnable runs on a later pass
        // of the main looper rather than at once.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // Releases the banner held in an ad view's banner_holder before its window goes away.
    public static void cleanUp(View adView) {
        ViewGroup holder = adView.findViewById(R.id.banner_holder);
        if (holder == null) return;
        for (int i = 0; i < holder.getChildCount(); i++) {
            // Only InMobi banners are destroyed; any other child is just detached by
            // removeAllViews below.
            if (holder.getChildAt(i) instanceof InMobiBanner) ((InMobiBanner) holder.getChildAt(i)).destroy();
        }
        holder.removeAllViews();
    }

    public static void logSdkInitialized(String network) {
        log("Ads: " + network + " SDK Initialised");
    }

    public static void logBannerLoaded(String network) {
        log("Ads: " + network + " Banner Loaded");
    }

    public static void logBannerLoadFailed(String network, Object error) {
        log("Ads: " + network + " Banner Failed to Load, Error: " + error);
    }

    public static void logInterstitialLoaded(String network) {
        log("Ads: " + network + " Interstitial Loaded");
    }

    public static void logInterstitialLoadFailed(String network, Object error) {
        log("Ads: " + network + " Interstitial Failed to Load, Error: " + error);
    }

    public static void logInterstitialUnavailable(String network) {
        log("Ads: " + network + " Interstitial Unavailable");
    }
}
