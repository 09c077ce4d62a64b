// Stand-in for the AppLovin SDK's AppLovinSdkSettings: an empty settings holder.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }
}
