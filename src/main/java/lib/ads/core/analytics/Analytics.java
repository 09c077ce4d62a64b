package lib.ads.core.analytics;

import android.util.Log;

/**
 * Records app events with one parameter each, as lines under the "Analytics" log tag.
 */
public class Analytics {
    public static void logEvent(String event, String paramName, String paramValue) {
        Log.i("Analytics", event + ": " + paramName + "=" + paramValue);
    }
}
