/*
 * Keeps a weak handle on the last resumed activity and drives banner ads from activity lifecycle
 * events. register attaches one tracker to the application and, 800 ms later, starts ad setup
 * through AdsBootstrap. Each created activity that is tracked and is not a splash screen gets a
 * banner load 500 ms later. Every destroyed activity has its banner torn down. The ad classes read
 * getCurrentActivity to pick a host activity.
 */
package ads.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import app.ads.loaders.BannerAdHelper;
import app.ads.AdsBootstrap;

import lib.ads.core.Logger;

import com.torvivan.app.BaseApp;

import java.lang.ref.WeakReference;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * A weak reference, so the tracker never keeps an activity alive. get() returns null before
     * the first tracked resume or after the activity is collected. It is only replaced, never
     * cleared on pause.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    // Only activities whose simple name contains both "Proxy" and "Billing" are skipped
    private boolean shouldTrack(Activity activity) {
        return !activity.getClass().getSimpleName().contains("Proxy") ||
                !activity.getClass().getSimpleName().contains("Billing");
    }

    public ActivityTracker() {
    }

    public static synchronized void register(BaseApp app) {
        app.registerActivityLifecycleCallbacks(new ActivityTracker());
        Logger.log("App Activity Callbacks attached");
        // The no-argument Handler binds to the calling thread's looper, so register must run on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(() -> new AdsBootstrap(app), 800);
    }

    @Override
    public void onActivityCreated(Activity activity,
                                  Bundle savedInstanceState) {
        if (!shouldTrack(activity)) {
            return;
        }
        // Matching is on the lowercased simple name, so "SplashActivity" becomes "splashactivity"
        // and gets no banner.
        if (!activity.getClass().getSimpleName().toLowerCase().contains("splash")) {
            new Handler().postDelayed(() -> {
                BannerAdHelper.loadBanner(activity);
            }, 500);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // No shouldTrack check here, so teardown is requested for every destroyed activity.
        Logger.runOnUiThread(() -> BannerAdHelper.destroyBanner(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!shouldTrack(activity)) {
            return;
        }
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }
}
