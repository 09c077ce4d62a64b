// Stand-in for the InMobi SDK's BannerAdEventListener: empty callbacks the app overrides.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;

import java.util.Map;

public abstract class BannerAdEventListener {
    public void onAdClicked(InMobiBanner banner, Map<Object, Object> params) {
    }

    public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
    }

    public void onAdLoadSucceeded(InMobiBanner banner, AdMetaInfo info) {
    }
}
