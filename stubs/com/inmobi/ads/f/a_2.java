// Stand-in for the InMobi SDK's banner listener (f.a_2): empty callbacks the app overrides.
package com.inmobi.ads.f;

import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public abstract class a_2 {
    public void a(InMobiBanner banner, Map<Object, Object> params) {
    }

    public void c(InMobiBanner banner, com.inmobi.ads.b_2 status) {
    }

    public void e(InMobiBanner banner, com.inmobi.ads.a_2 info) {
    }
}
