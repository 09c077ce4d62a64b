// Stand-in for the InMobi SDK's interstitial class (c_2): ready after a load once InMobi is initialised; showing it just reports it closed.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class c_2 {
    private final com.inmobi.ads.f.b_2 listener;
    private volatile boolean ready;

    public c_2(Context context, long placementId, com.inmobi.ads.f.b_2 listener) {
        this.listener = listener;
    }

    public boolean c() {
        return ready;
    }

    public void d() {
        final boolean loaded = com.inmobi.sdk.a_2.isInitialized();
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = loaded;
            if (listener == null) return;
            if (loaded) {
                listener.b(this, new a_2());
            } else {
                listener.l(this, new b_2("InMobi SDK not initialized"));
            }
        });
    }

    public void e() {
        if (!ready) return;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.h(this);
        });
    }
}
