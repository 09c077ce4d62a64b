// Stand-in for the Unity Ads SDK's UnityAds: init reports success on the main looper; loads succeed once initialised; showing just reports the ad finished.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps all ad state in statics: initialize() sets initialized on the main thread, load() marks a
 * placement ready, and show() consumes that readiness and reports a COMPLETED finish to every
 * added listener without displaying an ad.
 */
public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INTERNAL_ERROR }

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    private static final List<IUnityAdsListener> listeners = new CopyOnWriteArrayList<>();
    private static final Set<String> readyPlacements = Collections.synchronizedSet(new HashSet<String>());
    private static volatile boolean initialized;

    private UnityAds() {
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete();
        });
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        final boolean loaded = initialized;
        post(() -> {
            if (loaded) readyPlacements.add(placementId);
            if (listener == null) return;
            if (loaded) {
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId) {
        if (!readyPlacements.remove(placementId)) return;
        post(() -> {
            for (IUnityAdsListener l : listeners) {
                l.onUnityAdsStart(placementId);
                l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
