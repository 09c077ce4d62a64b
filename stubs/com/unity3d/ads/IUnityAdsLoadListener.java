// Stand-in for the Unity Ads SDK's IUnityAdsLoadListener: load result callbacks.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId);
}
