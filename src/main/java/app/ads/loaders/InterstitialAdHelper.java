/*
 * Chooses among the Unity, AppLovin and InMobi interstitials using readiness checks and Remote
 * Config flags. showInterstitial shows the first ready one in a fixed order.
 * loadFallbackInterstitial waits three seconds on the main looper and loads one network other than
 * the excluded one.
 */
package app.ads.loaders;

import android.os.Handler;
import android.os.Looper;

import lib.ads.core.Logger;
import ads.network.AdCompletionHolder;
import ads.network.AdNetwork;
import ads.applovin.AppLovinAds;
import ads.inmobi.InMobiAds;
import ads.unity.UnityAdsManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.ref.WeakReference;

public class InterstitialAdHelper {
    private static final WeakReference<FirebaseRemoteConfig> remoteConfigRef = new WeakReference<>(FirebaseRemoteConfig.getInstance());

    private static boolean isAppLovinReady() {
        return AppLovinAds.isInterstitialReady();
    }
    private static FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfigRef.get();
    }
    private static boolean isEnabled(String key) {
        return getRemoteConfig().getBoolean(key);
    }
    private static boolean isInMobiReady() {
        return InMobiAds.isInterstitialReady();
    }
    /**
     * True when at least one network has an interstitial ready, using the same checks
     * showInterstitial walks through.
     */
    public static boolean isAnyAdReady() {
        return isUnityReady() || isAppLovinReady() || isInMobiReady();
    }
    private static boolean isUnityReady() {
        return UnityAdsManager.isInterstitialReady();
    }
    public static void loadFallbackInterstitial(AdNetwork excludedNetwork) {

        Logger.log("Ads: Loading Fallback Interstitial");

        Handler handler = new Handler(Looper.getMainLooper());
        // The main looper is given explicitly, so this can be called from any thread.
        handler.postDelayed(() -> showFallbackInterstitial(excludedNetwork), 3000);

    }
    public static void loadInterstitial() {

        InMobiAds.loadInterstitial();

    }
    private static void showFallbackInterstitial(AdNetwork excludedNetwork) {
        // Unity falls back to AppLovin then InMobi, AppLovin to Unity then InMobi, and InMobi to
        // Unity then AppLovin; at most one load starts, and none if neither flag is on.
        switch (excludedNetwork) {
            case Unity:
                if (isEnabled("MarathiJokesAppLovinAdsInterstitial")) {
                    AppLovinAds.loadInterstitial();
                } else if (isEnabled("MarathiJokesInmobiAdsInterstitial")) {
                    InMobiAds.loadInterstitial();
                }
                break;

            case AppLovin:
                if (isEnabled("MarathiJokesUnityAdsInterstitial")) {
                    UnityAdsManager.loadInterstitial();
                } else if (isEnabled("MarathiJokesInmobiAdsInterstitial")) {
                    InMobiAds.loadInterstitial();
                }
                break;

            case InMobi:
                if (isEnabled("MarathiJokesUnityAdsInterstitial")) {
                    UnityAdsManager.loadInterstitial();
                } else if (isEnabled("MarathiJokesAppLovinAdsInterstitial")) {
                    AppLovinAds.loadInterstitial();
                }
                break;

            default:
                break;
        }
    }
    public static void showInterstitial() {
        // The static close callback is cleared before any show, so a callback left from an earlier
        // ad is not carried over.
        AdCompletionHolder.onAdClosed = null;

        // Order is Unity, then AppLovin, then InMobi; if none is ready the call does nothing.
        if (isUnityReady()) {
            UnityAdsManager.showInterstitial();
        } else if (isAppLovinReady()) {
            AppLovinAds.showInterstitial();
        } else if (isInMobiReady()) {
            InMobiAds.showInterstitial();
        }
    }
}
