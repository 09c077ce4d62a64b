// Stand-in for the AppLovin SDK's MaxAd: the loaded ad, identified by its unit id.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacement() {
        return null;
    }
}
