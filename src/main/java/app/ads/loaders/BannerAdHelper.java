/*
 * Picks, removes and replaces the banner inside an activity's banner_holder, using Remote Config
 * flags read through a weakly held Remote Config instance. loadBanner prefers InMobi over AppLovin
 * and skips the Splash activity. loadFallbackBanner waits five seconds and tries a network other
 * than the one named. destroyBanner tears down whichever banner sits first in the holder.
 */
package app.ads.loaders;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import lib.ads.core.Logger;
import ads.network.AdNetwork;
import ads.applovin.AppLovinAds;
import ads.inmobi.InMobiAds;

import com.applovin.mediation.ads.MaxAdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.inmobi.ads.InMobiBanner;
import com.torvivan.marathijokes.R;
import com.torvivan.marathijokes.Splash;

import java.lang.ref.WeakReference;

public class BannerAdHelper {
    private static final WeakReference<FirebaseRemoteConfig> remoteConfigRef = new WeakReference<>(FirebaseRemoteConfig.getInstance());

    private static FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfigRef.get();
    }
    private static boolean isEnabled(String key) {
        return getRemoteConfig().getBoolean(key);
    }
    public static void destroyBanner(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.banner_holder);

        if (container == null || container.getChildCount() <= 0)
            return;

        View adView = container.getChildAt(0);

        // Both banner types are destroyed before the views are removed; an InMobi banner also
        // clears the InMobi interstitial.
        if (adView instanceof MaxAdView)
            ((MaxAdView) adView).destroy();
        else if (adView instanceof InMobiBanner) {
            ((InMobiBanner) adView).destroy();
            InMobiAds.clearInterstitial();
        }

        container.removeAllViews();

        Logger.log("Ads: Destroying " + adView.getClass().getSimpleName() + " adView in " + activity.getClass().getSimpleName());
    }
    public static void loadBanner(Activity activity) {
        if (activity instanceof Splash) return;

        ViewGroup container = activity.findViewById(R.id.banner_holder);

        // Returns early when the activity has no holder or the weak reference to Remote Config has
        // been cleared.
        if (container == null || getRemoteConfig() == null) return;

        if (isEnabled("MarathiJokesInmobiAdsBanner")) {
            InMobiAds.showBanner(container);
        } else if (isEnabled("MarathiJokesAppLovinAdsBanner")) {
            AppLovinAds.showBanner(container);
        } else {
            Logger.log("Ads: All Ad Networks are Disabled for Banner");
        }
    }


    public static void loadFallbackBanner(AdNetwork adNetwork, ViewGroup container) {

        Logger.log("Ads: Loading Fallback Banner");
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            // The named network is the one that failed and is not retried: Unity falls back to
            // AppLovin then InMobi, AppLovin only to InMobi, and InMobi only to AppLovin, each
            // only when its flag is on.
            switch (adNetwork) {
                case Unity:
                    if (isEnabled("MarathiJokesAppLovinAdsBanner")) {
                        AppLovinAds.showBanner(container);
                    } else if (isEnabled("MarathiJokesInmobiAdsBanner")) {
                        InMobiAds.showBanner(container);
                    }
                    break;
                case AppLovin:
                    if (isEnabled("MarathiJokesInmobiAdsBanner")) {
                        InMobiAds.showBanner(container);
                    }
                    break;
                case InMobi:
                    if (isEnabled("MarathiJokesAppLovinAdsBanner")) {
                        AppLovinAds.showBanner(container);
                    }
                    break;
                default:
                    break;
            }
        }, 5000);


    }
}
