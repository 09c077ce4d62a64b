/*
 * Wraps the AppLovin MAX SDK for one banner unit and one interstitial unit. init sets MAX as the
 * mediation provider and starts the SDK. showBanner builds a MaxAdView sized to the container and
 * loads it. loadInterstitial keeps one MaxInterstitialAd in a static field that showInterstitial
 * and isInterstitialReady read. One listener factory serves both formats and branches on the ad
 * unit ID: load failures hand off to the helper fallbacks, and a closed or unshowable interstitial
 * runs the shared close callback and starts a fresh load.
 */
package ads.applovin;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ads.activity.ActivityTracker;
import app.ads.loaders.BannerAdHelper;
import app.ads.loaders.InterstitialAdHelper;
import ads.network.AdCompletionHolder;
import ads.network.AdNetwork;

import lib.ads.core.Logger;
import lib.ads.core.analytics.Analytics;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.torvivan.app.BaseApp;

public class AppLovinAds {
    private static final String BANNER_ID = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID",
            INTERSTITIAL_ID = "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Banner height in dp; getBannerHeight turns it into pixels for the layout params.
     */
    private static final int AD_HEIGHT = 50;

    private static MaxAdView createBanner(ViewGroup container) {
        Activity activity = ActivityTracker.getCurrentActivity();
        // Prefers the tracked activity; the fallback casts the container's context, which
        // therefore has to be an Activity.
        if (activity == null) activity = (Activity) container.getContext();

        MaxAdView adView = new MaxAdView(BANNER_ID, activity);
        // Width is the container's pixel width at the moment the banner is built, and height is 50
        // dp converted to pixels.
        adView.setLayoutParams(new RelativeLayout.LayoutParams(container.getWidth(), getBannerHeight(activity)));
        adView.setListener(createAdListener(adView, container));
        adView.setBackgroundColor(Color.TRANSPARENT);
        return adView;
    }

    // Shared by the banner and the interstitial; the interstitial passes null for both arguments
    private static MaxAdViewAdListener createAdListener(MaxAdView adView, ViewGroup container) {
        return new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // Branching on the ad unit ID keeps the interstitial's listener, built with a null
                // view and container, out of the banner path that uses both.
                if (maxAd.getAdUnitId().equals(BANNER_ID)) {
                    container.removeAllViews();
                    container.addView(adView);

                    Logger.logBannerLoaded("AppLovin");
                    if (adView != null) {
                        // With auto-refresh stopped, the shown banner stays until the next
                        // showBanner call replaces it.
                        adView.stopAutoRefresh();
                    }
                    // The network name carries the host class, e.g. "AppLovin (MainActivity)".
                    Analytics.logEvent("banner_shown", "network_name", "AppLovin (" + container.getContext().getClass().getSimpleName() + ")");
                } else if (maxAd.getAdUnitId().equals(INTERSTITIAL_ID)) {
                    Logger.logInterstitialLoaded("AppLovin");
                }
            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                if (s.equals(BANNER_ID)) {
                    // The container is emptied before the fallback network is handed it.
                    container.removeAllViews();
                    BannerAdHelper.loadFallbackBanner(AdNetwork.AppLovin, container);
                    Logger.logBannerLoadFailed("AppLovin", maxError);
                } else if (s.equals(INTERSTITIAL_ID)) {
                    Logger.logInterstitialLoadFailed("AppLovin", maxError);
                    InterstitialAdHelper.loadFallbackInterstitial(AdNetwork.AppLovin);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                Logger.log("Ads: AppLovin Ad Failed to Display, PlacementId: " + maxAd.getPlacement() + ", Error Code: " + maxError);
                // An interstitial that can't be shown is handled as closed, so the next one loads.
                onAdHidden(maxAd);
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                if (maxAd.getAdUnitId().equals(INTERSTITIAL_ID)) {
                    // The close callback runs first. Clearing the field makes isInterstitialReady
                    // false and lets loadInterstitial build a new ad straight away, after which
                    // the helper is also asked to load.
                    if (AdCompletionHolder.onAdClosed != null) AdCompletionHolder.onAdClosed.run();
                    interstitialAd = null;
                    loadInterstitial();
                    InterstitialAdHelper.loadInterstitial();
                }
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {
            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {
            }
        };
    }

    private static int getBannerHeight(Context context) {
        Resources resources = context.getResources();
        // applyDimension returns a float that the cast truncates: at density 2.625, 50 dp is
        // 131.25 and so 131 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, AD_HEIGHT, resources.getDisplayMetrics());
    }

    private static AppLovinSdkSettings createSdkSettings(Context context) {
        return new AppLovinSdkSettings(context);
    }

    private static void initializeSdk(BaseApp app) {
        // The mediation provider is set on the SDK instance before initializeSdk runs; the
        // completion callback only logs.
        AppLovinSdk.getInstance(
                createSdkSettings(app),
                app
        ).setMediationProvider(AppLovinMediationProvider.MAX);

        AppLovinSdk.initializeSdk(app, configuration -> Logger.logSdkInitialized("AppLovin"));
    }

    public static synchronized void init(BaseApp app) {
        initializeSdk(app);
    }

    public static boolean isInterstitialReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    public static void showBanner(ViewGroup container) {
        createBanner(container).loadAd();
    }

    /**
     * volatile, so a write from loadInterstitial or from the listener on another thread is seen by
     * the readers.
     */
    private static volatile MaxInterstitialAd interstitialAd;

    public static void loadInterstitial() {
        Activity activity = ActivityTracker.getCurrentActivity();
        // With no current activity nothing is loaded, and any held ad is kept.
        if (activity == null) {
            return;
        }

        // A ready ad is kept. One still loading is not ready yet, so it is replaced by a new load.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(INTERSTITIAL_ID, activity);
            interstitialAd.setListener(createAdListener(null, null));
            interstitialAd.loadAd();
            // The field is assigned after loadAd starts, and isInterstitialReady stays false until
            // the SDK reports the new ad ready.
            AppLovinAds.interstitialAd = interstitialAd;
        }
    }

    public static void showInterstitial() {
        // Does nothing unless an ad is held and ready; the analytics event is logged before
        // showAd.
        if (interstitialAd != null && interstitialAd.isReady()) {
            Analytics.logEvent("interstitial_shown", "network_name", "AppLovin");
            interstitialAd.showAd();
        }
    }
}
