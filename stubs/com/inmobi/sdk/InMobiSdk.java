// Stand-in for the InMobi SDK's InMobiSdk: init() reports success on the main looper and marks InMobi initialised.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class InMobiSdk {
    private static volatile boolean initialized;

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete(null);
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
