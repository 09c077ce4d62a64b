package ads.network;

/**
 * One shared slot. The AppLovin and Unity close paths run it before they request the next
 * interstitial.
 */
public final class AdCompletionHolder {
    // Run when a full-screen ad has been closed or finished
    public static Runnable onAdClosed ;
}
