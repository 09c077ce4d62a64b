/*
 * Wraps the InMobi SDK for banners and one interstitial. init starts the SDK and sets the
 * initialized flag only when the callback reports no error; until then showBanner and
 * loadInterstitial return at once. Banners are sized to the screen width in dp and, once loaded,
 * are added to the container through Logger.runOnUiThread, while failures go to the helper
 * fallbacks. loadInterstitial drops any held interstitial and builds a new one on the current
 * activity or an app context. It keeps that ad in interstitialRef, which isInterstitialReady and
 * showInterstitial read.
 */
package ads.inmobi;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ads.activity.ActivityTracker;
import app.ads.loaders.BannerAdHelper;
import app.ads.loaders.InterstitialAdHelper;
import ads.network.AdNetwork;

import lib.ads.core.Logger;
import lib.ads.core.analytics.Analytics;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;
import com.torvivan.app.BaseApp;
import com.torvivan.utils.content_provider.ContextInitializer;

import java.util.concurrent.atomic.AtomicReference;

public class InMobiAds {
    private static final String ACCOUNT_ID = "YOUR_INMOBI_ACCOUNT_ID",
            BANNER_ID = "0000000000000",
            INTERSTITIAL_ID = "0000000000000";

    /**
     * Banner height in dp: passed as-is to setBannerSize and converted to pixels for the layout
     * params.
     */
    private static final int AD_HEIGHT = 50;

    /**
     * Holds the interstitial strongly, so a loaded one stays until it is shown or replaced.
     */
    private static volatile AtomicReference<InMobiInterstitial> interstitialRef;

    public static void clearInterstitial() {
        // Returns early when no interstitial is held.
        if (interstitialRef == null || interstitialRef.get() == null) return;
        // Both the held ad and the reference itself are dropped, so isInterstitialReady then sees
        // null.
        interstitialRef.set(null);
        interstitialRef = null;
    }

    static int getScreenWidth() {
        Activity currentActivity = ActivityTracker.getCurrentActivity();
        if (currentActivity != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            currentActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Converts the pixel width to dp with truncation: 1080 px at density 2.625 is 411.43,
            // giving 411.
            return (int) (displayMetrics.widthPixels / displayMetrics.density);
        } else {
            // Falls back to a width of 320 dp when no activity is current.
            return 320;
        }
    }

    private static InMobiBanner createBanner(ViewGroup container) {
        // The placement ID must parse as a long; a non-numeric string makes parseLong throw
        // NumberFormatException.
        InMobiBanner banner = new InMobiBanner(container.getContext(), Long.parseLong(BANNER_ID));
        banner.setBannerSize(getScreenWidth(), AD_HEIGHT);
        // Auto-refresh stays on here, whereas the AppLovin banner stops its refresh after loading.
        banner.setEnableAutoRefresh(true);
        banner.setListener(new BannerAdEventListener() {
            @Override
            public void onAdLoadSucceeded(InMobiBanner banner2, AdMetaInfo adInfo) {
                // Old views are removed at once, while adding the banner, logging and the
                // analytics event are posted through Logger.runOnUiThread.
                container.removeAllViews();
                Logger.runOnUiThread(() -> {
                    container.addView(banner2, createBannerLayoutParams(container.getContext()));
                    Logger.logBannerLoaded("InMobi");
                    Analytics.logEvent("banner_shown", "network_name", "InMobi (" + container.getContext().getClass().getSimpleName() + ")");
                });
                Logger.logBannerLoaded("InMobi");
            }

            @Override
            public void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                Logger.logBannerLoadFailed("InMobi", inMobiAdRequestStatus.getMessage());
                // Unlike the AppLovin path, the container is not emptied before the fallback gets
                // it.
                BannerAdHelper.loadFallbackBanner(AdNetwork.InMobi, container);
            }
        });
        return banner;
    }

    private static int getBannerHeight(Context context) {
        // Rounds to the nearest pixel: at density 2.75, 50 × 2.75 + 0.5 = 138.0 gives 138; at
        // 2.625, 131.75 gives 131.
        return (int) (AD_HEIGHT * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    private static RelativeLayout.LayoutParams createBannerLayoutParams(Context context) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                getBannerHeight(context)
        );
        // CENTER_HORIZONTAL only takes effect when the container is a RelativeLayout.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return layoutParams;
    }

    private static void initializeSdk(BaseApp app) {
        InMobiSdk.init(app, ACCOUNT_ID, null, error -> {
            if (error != null) {
                Logger.log("InMobi failed to Initialise, Error: " + error.getMessage());
            } else {
                Logger.logSdkInitialized("InMobi");
            }
            // Set only from this callback, which runs after init returns, so calls made before it
            // fires see false and return early.
            initialized = error == null;
        });
    }

    public static synchronized void init(BaseApp app) {
        initializeSdk(app);
    }

    public static boolean isInterstitialReady() {
        return interstitialRef != null && interstitialRef.get() != null && interstitialRef.get().isReady();
    }

    /**
     * The gate checked by showBanner and loadInterstitial.
     */
    private static boolean initialized = false;
    public static boolean isInitialized() {
        return initialized;
    }

    public static void showBanner(ViewGroup container) {
        if (!initialized) return;

        createBanner(container).load();
    }

    public static void loadInterstitial() {
        if (!initialized) return;

        // The previous ad is dropped first, so if no context is found below, no interstitial is
        // held at all.
        clearInterstitial();
        // Prefers the current activity and falls back to the ContextInitializer context; if both
        // are null nothing loads.
        Context context = ActivityTracker.getCurrentActivity();
        if (context == null) {
            context = ContextInitializer.getContext();
        }
        if (context != null) {
            InMobiInterstitial interstitialAd = new InMobiInterstitial(context,
                    Long.parseLong(INTERSTITIAL_ID), new InterstitialAdEventListener() {
                @Override
                public void onAdDismissed(InMobiInterstitial interstitial) {
                    // Dismissal and display failure both ask the helper for the next interstitial.
                    InterstitialAdHelper.loadInterstitial();
                }

                @Override
                public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo adInfo) {
                    Logger.logInterstitialLoaded("InMobi");
                }

                @Override
                public void onAdDisplayFailed(InMobiInterstitial interstitial) {
                    InterstitialAdHelper.loadInterstitial();
                }

                @Override
                public void onAdLoadFailed(InMobiInterstitial inMobiInterstitial, InMobiAdRequestStatus inMobiAdRequestStatus) {
                    Logger.logInterstitialLoadFailed("InMobi", inMobiAdRequestStatus.getMessage());
                    InterstitialAdHelper.loadFallbackInterstitial(AdNetwork.InMobi);
                }
            });

            // A fresh reference replaces the one cleared above, and the load starts right after.
            interstitialRef = new AtomicReference<InMobiInterstitial>(interstitialAd);
            interstitialRef.get().load();
        }
    }

    public static void showInterstitial() {
        // Call only after isInterstitialReady returns true, because interstitialRef is
        // dereferenced with no null check. The analytics event is logged after show.
        interstitialRef.get().show();
        Analytics.logEvent("interstitial_shown", "network_name", "InMobi");
    }
}
