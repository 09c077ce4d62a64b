// Stand-in for the InMobi SDK's InMobiBanner: a banner showing "Ad" that loads once InMobi is initialised.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InMobiBanner extends TextView {
    private volatile com.inmobi.ads.f.a_2 listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
    }

    public void s(int widthDp, int heightDp) {
    }

    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setListener(com.inmobi.ads.f.a_2 listener) {
        this.listener = listener;
    }

    public void r() {
        final boolean loaded = com.inmobi.sdk.a_2.isInitialized();
        new Handler(Looper.getMainLooper()).post(() -> {
            com.inmobi.ads.f.a_2 l = listener;
            if (l == null) return;
            if (loaded) {
                l.e(this, new a_2());
            } else {
                l.c(this, new b_2("InMobi SDK not initialized"));
            }
        });
    }

    public void o() {
        listener = null;
    }
}
