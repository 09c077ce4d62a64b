/*
 * Wraps Unity Ads for one interstitial placement. init registers a global listener and then starts
 * the SDK with the game ID. Loading, readiness and showing all go through static UnityAds calls
 * keyed by the placement ID, so no ad object is held here. A finished ad runs the shared close
 * callback and asks the helper for the next interstitial. Load failures and placement errors go to
 * the helper's fallback with Unity passed as the network.
 */
package ads.unity;

import ads.activity.ActivityTracker;
import app.ads.loaders.InterstitialAdHelper;
import ads.network.AdCompletionHolder;
import ads.network.AdNetwork;

import lib.ads.core.Logger;
import lib.ads.core.analytics.Analytics;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.torvivan.app.BaseApp;

public class UnityAdsManager {
    private static final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
    private static final String INTERSTITIAL_ID = "Interstitial_Android";

    private static void addListeners() {
        // The listener is global and receives events for every placement, not only the
        // interstitial.
        UnityAds.addListener(new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                Logger.log("Ads: Unity Ads Ready, PlacementId - " + s);
            }

            @Override
            public void onUnityAdsStart(String s) {
            }

            @Override
            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                // Runs for any placement and any finish state, skipped or completed alike, before
                // the next load is requested.
                if (AdCompletionHolder.onAdClosed != null) AdCompletionHolder.onAdClosed.run();
                InterstitialAdHelper.loadInterstitial();
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                // Errors for other placements are ignored.
                if (s.equals(INTERSTITIAL_ID)) {
                    Logger.logInterstitialLoadFailed("Unity", unityAdsError.name());
                    InterstitialAdHelper.loadFallbackInterstitial(AdNetwork.Unity);
                }
            }
        });
    }

    private static void initializeSdk(BaseApp app) {
        UnityAds.initialize(app, UNITY_GAME_ID, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Logger.logSdkInitialized("Unity");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                Logger.log("Ads: Unity Failed to Initialise, InitError: " + unityAdsInitializationError.name() + ", String: " + s);
            }
        });
    }

    public static synchronized void init(BaseApp app) {
        addListeners();
        initializeSdk(app);
    }

    public static boolean isInterstitialReady() {
        return UnityAds.isReady(INTERSTITIAL_ID);
    }

    public static void loadInterstitial() {
        UnityAds.load(INTERSTITIAL_ID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String s) {
                Logger.logInterstitialLoaded("Unity");
            }

            @Override
            public void onUnityAdsFailedToLoad(String s) {
                // A failed load is logged as unavailable, then the fallback takes over.
                Logger.logInterstitialUnavailable("Unity");
                InterstitialAdHelper.loadFallbackInterstitial(AdNetwork.Unity);
            }
        });
    }

    public static void showInterstitial() {
        // Does nothing unless the placement is ready; the show uses whichever activity is tracked
        // at call time.
        if (UnityAds.isReady(INTERSTITIAL_ID)) {
            Analytics.logEvent("interstitial_shown", "network_name", "Unity");
            UnityAds.show(ActivityTracker.getCurrentActivity(), INTERSTITIAL_ID);
        }
    }
}
