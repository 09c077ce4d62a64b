/*
 * Starts the ad networks once Firebase Remote Config has been fetched and activated. The
 * constructor applies a 60-second minimum fetch interval in the background. The fetch's success
 * listener then reads one boolean flag per network and placement, initialises Unity, AppLovin and
 * InMobi as those flags allow, and half a second later asks for an InMobi interstitial load.
 * Nothing is initialised if the fetch does not succeed, since only a success listener is attached.
 */
package app.ads;

import android.os.Handler;

import lib.ads.core.Logger;
import ads.applovin.AppLovinAds;
import ads.inmobi.InMobiAds;
import ads.unity.UnityAdsManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.torvivan.app.BaseApp;
import com.torvivan.utils.content_provider.ContextInitializer;

public class AdsBootstrap {

    private FirebaseRemoteConfig remoteConfig;

    public AdsBootstrap(BaseApp baseApp)
    {
        setup(baseApp);
    }
    private void setup(BaseApp app) {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        Logger.runInBackground(this::applyConfigSettings);

        // The listener is posted to the main executor, so initAdNetworks and the Handler it
        // creates run on the main looper.
        this.remoteConfig.fetchAndActivate()
                .addOnSuccessListener(ContextInitializer.getMainExecutor(), result -> onConfigFetched(app, result));
    }
    private void applyConfigSettings() {
        remoteConfig.setConfigSettingsAsync(buildConfigSettings());
    }
    private FirebaseRemoteConfigSettings buildConfigSettings() {
        return new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build();
    }
    private void onConfigFetched(BaseApp baseApp, Boolean unused) {
        this.initAdNetworks(baseApp);
    }
    private void initAdNetworks(BaseApp app) {

        if (isEnabled("MarathiJokesUnityAdsInterstitial")) {
            UnityAdsManager.init(app);
        }

        if (isEnabled("MarathiJokesAppLovinAdsBanner") || isEnabled("MarathiJokesAppLovinAdsInterstitial")) {
            AppLovinAds.init(app);
        }

        if (isEnabled("MarathiJokesInmobiAdsBanner") || isEnabled("MarathiJokesInmobiAdsInterstitial")) {
            InMobiAds.init(app);
        }

        scheduleInterstitialLaunch();
    }
    private void scheduleInterstitialLaunch() {
        new Handler().postDelayed(InterstitialLauncher::launchInterstitial, 500);
    }
    private boolean isEnabled(String key) {
        return this.remoteConfig.getBoolean(key);
    }

}
