package app.ads.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Opens the quiz sites behind the splash banners and the app's own store page for rating.
 */
public class AppRatingHelper {
    private static final String GAMEZOP_URL = "https://www.gamezop.com/",
            QUREKA_URL = "https://www.qureka.com/",
            STORE_URL = "https://play.google.com/store/apps/details?id=";

    // Remote Config may point both quiz banners at another quiz page.
    private static String quizUrl = "";

    public static void init(Activity activity) {
        quizUrl = FirebaseRemoteConfig.getInstance().getString("Marathi_Jokes_Quizzop_URL");
    }

    public static void openGamezop(Activity activity) {
        open(activity, quizUrl.isEmpty() ? GAMEZOP_URL : quizUrl);
    }

    public static void openQureka(Activity activity) {
        open(activity, quizUrl.isEmpty() ? QUREKA_URL : quizUrl);
    }

    public static void launch(Activity activity) {
        open(activity, STORE_URL + activity.getPackageName());
    }

    private static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
