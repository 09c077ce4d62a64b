// Stand-in for the InMobi SDK's interstitial listener (f.b_2): empty callbacks the app overrides.
package com.inmobi.ads.f;

import com.inmobi.ads.c_2;

public abstract class b_2 {
    public void b(c_2 interstitial, com.inmobi.ads.a_2 info) {
    }

    public void l(c_2 interstitial, com.inmobi.ads.b_2 status) {
    }

    public void h(c_2 interstitial) {
    }

    public void p(c_2 interstitial) {
    }
}
