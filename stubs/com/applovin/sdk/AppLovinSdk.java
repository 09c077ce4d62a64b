// Stand-in for the AppLovin SDK's AppLovinSdk: init reports success on the main looper and marks AppLovin initialised.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdk sdk);
    }

    private static AppLovinSdk instance;
    private static volatile boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    /**
     * Ignores the provider here, whereas the AppLovin SDK records it for mediation.
     */
    public void setMediationProvider(String mediationProvider) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        final AppLovinSdk sdk = getInstance(null, context);
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(sdk);
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
