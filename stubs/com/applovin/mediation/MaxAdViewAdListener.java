// Stand-in for the AppLovin SDK's MaxAdViewAdListener: the ad callbacks the app implements.
package com.applovin.mediation;

public interface MaxAdViewAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);

    void onAdDisplayFailed(MaxAd ad, MaxError error);

    void onAdHidden(MaxAd ad);

    void onAdClicked(MaxAd ad);

    void onAdDisplayed(MaxAd ad);

    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
