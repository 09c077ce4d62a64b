/*
 * Builds the non-cancellable exit dialog shown on back press, with a promo card and a slot for an
 * InMobi banner. initViews inflates a fresh view and builder, fills the card with the Gamezop
 * banner or a random cached app, and starts a banner load that retries every five seconds for up
 * to five attempts. show() makes a dialog from the current builder. No, a card click or an ad
 * click rebuild the views for the next show, while Yes exits. retryCount, promotedApp and dialog
 * are shared between the banner callbacks and these handlers.
 */
package app.ads.loaders;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.core.AppRatingHelper;
import lib.ads.core.Logger;
import lib.ads.core.analytics.Analytics;
import ads.inmobi.InMobiAds;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.torvivan.Model.OtherApps;
import com.torvivan.marathijokes.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BackPressAdLoader {
    private final Activity activity;
    private MaterialCardView cardView;
    private ImageView bannerImage;
    private TextView title;
    private OtherApps promotedApp;
    private SharedPreferences prefs, otherAppsPrefs;
    private View adView;
    Gson gson = new Gson();
    /**
     * Failed banner loads in the current cycle; loadAd stops at 5, and callers zero it before
     * rebuilding views.
     */
    private int retryCount = 0;
    private AlertDialog dialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    private BackPressAdLoader(Activity activity) {
        this.activity = activity;
        this.initViews(activity);
    }
    private void bindCardClick() {
        this.cardView.setOnClickListener(this::onCardClicked);
    }
    // Alternates between the Gamezop banner (0) and a promoted app (1).
    private void advancePreviousCode() {
        int code = this.prefs.getInt("previousCode", 0);
        int next = (code == 1) ? 0 : code + 1;
        this.prefs.edit().putInt("previousCode", next).apply();
    }
    private void refreshContent() {
        int code = this.prefs.getInt("previousCode", 0);

        // With the Gamezop flag off a promoted app is always shown and previousCode is untouched.
        // With it on, code 0 shows the Gamezop banner and code 1 a promoted app, and each advances
        // the code so back presses alternate.
        if (this.remoteConfig.getBoolean("show_gamezop_cardsTamilRecipes")) {
            if (code == 0) {
                // promotedApp stays null here, as initViews cleared it, so clicking the Gamezop
                // card takes the AppRatingHelper path.
                this.bannerImage.setImageResource(R.drawable.gamezop_banner);
                this.title.setVisibility(View.GONE);
                this.advancePreviousCode();
            } else {
                this.showOtherApp(true);
            }
        } else {
            this.showOtherApp(false);
        }
    }
    /**
     * Shows the title and image of a random app from the JSON list under other_apps. With no
     * cached list nothing changes and the code is not advanced, so under the Gamezop flag code 1
     * repeats until a list is stored.
     */
    private void showOtherApp(boolean updatePrefs) {
        if (!this.otherAppsPrefs.getString("other_apps", "").isEmpty()) {
            String json = this.otherAppsPrefs.getString("other_apps", "");
            Type listType = new TypeToken<ArrayList<OtherApps>>() {}.getType();
            // An empty list leaves the card as inflated and promotedApp null, like no list.
            List<OtherApps> apps = this.gson.fromJson(json, listType);
            if (apps.isEmpty()) return;
            this.promotedApp = apps.get(new Random().nextInt(apps.size()));
            this.title.setText(this.promotedApp.getTitle());
            this.title.setVisibility(View.VISIBLE);
            Glide.with(this.bannerImage)
                    .load(this.promotedApp.getImage())
                    .centerCrop()
                    .into(this.bannerImage);
            if (updatePrefs) {
                this.advancePreviousCode();
            }
        }
    }

    private Activity getActivity() {
        return activity;
    }

    /**
     * Creates a banner tied to this loader's state: a failure bumps retryCount and retries after
     * five seconds, a success clears promotedApp and puts the banner in the holder, and a click
     * dismisses and rebuilds.
     */
    private InMobiBanner createInMobiBanner(ViewGroup banner_holder) {
        InMobiBanner banner = new InMobiBanner(banner_holder.getContext(), Long.parseLong("0000000000000"));
        banner.setBannerSize(320, 250);

        banner.setListener(new BannerAdEventListener() {
            private void reloadAd() {
                loadAd();
            }

            private void addBannerToGroup(ViewGroup banner_holder, InMobiBanner banner) {
                banner_holder.addView(banner, createBannerLayoutParams(banner_holder.getContext()));

                // Setting the view again points the builder at the current adView so a dialog
                // created later by show() has the banner.
                dialogBuilder.setView(adView);
                Analytics.logEvent("backpress_banner_shown", "network_name", "InMobi (MainActivity#BackPress)");
            }

            @Override
            public void onAdClicked(InMobiBanner banner, Map<Object, Object> map) {
                if (dialog != null) {
                    retryCount = 0;
                    dialog.dismiss();
                    initViews(activity);
                }

            }

            @Override
            public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus inMobiAdRequestStatus) {
                Logger.log("BackPressAdLoader#onAdLoadFailed: " + inMobiAdRequestStatus.getMessage());

                // Trace: the first load plus retries after failures 1 to 4 makes five attempts;
                // after the fifth failure retryCount is 5 and the posted loadAd returns at once.
                retryCount++;
                Handler handler = new Handler(getActivity().getMainLooper());
                handler.postDelayed(this::reloadAd, 5000);
            }

            @Override
            public void onAdLoadSucceeded(InMobiBanner banner, AdMetaInfo adMetaInfo) {
                if (promotedApp != null) promotedApp = null;

                Logger.log("BackPressAdLoader#onAdLoadSucceeded");

                banner_holder.removeAllViews();
                Logger.runOnUiThread(() -> addBannerToGroup(banner_holder, banner));
            }
        });

        return banner;
    }
    // Converts the 250dp banner height to pixels.
    private static int dpToPx(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the cast rounds to the nearest pixel: density 2.75 gives 687.5 + 0.5 =
        // 688.
        return (int) (250 * scale + 0.5f);
    }
    private RelativeLayout.LayoutParams createBannerLayoutParams(Context context) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                dpToPx(context)
        );

        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        return params;
    }
    public static BackPressAdLoader newInstance(Activity activity) {
        Logger.log("BackPressAdLoader#init");

        return new BackPressAdLoader(activity);
    }
    /**
     * Rebuilds everything from scratch: a newly inflated layout, fresh preference handles and a
     * new dialog builder, then fills the card, binds its click and starts a banner load.
     * retryCount is not reset here, so callers zero it first to get a full retry budget.
     */
    private void initViews(Activity activity) {
        if (null != promotedApp) promotedApp = null;

        this.adView = View.inflate(activity, R.layout.backpress_ad, null);
        this.cardView = adView.findViewById(R.id.cardView);
        this.title = adView.findViewById(R.id.title);
        this.bannerImage = adView.findViewById(R.id.image_banner);
        this.otherAppsPrefs = activity.getSharedPreferences("other_apps_data", Context.MODE_PRIVATE);
        this.prefs = activity.getPreferences(Context.MODE_PRIVATE);

        dialogBuilder = new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.ic_launcher)
                .setTitle(R.string.app_name)
                .setMessage(R.string.closemsg)
                .setCancelable(false)
                .setPositiveButton(R.string.yes,(dialogInterface, i)-> onExitConfirmed(activity, dialogInterface, i))
                .setNegativeButton(R.string.no, (dialogInterface, i) -> onExitCancelled(activity, dialogInterface, i))
        ;
        this.dialogBuilder.setView(adView);
        this.refreshContent();
        this.bindCardClick();
        this.loadAd();
    }
    private void onExitConfirmed(Activity activity, DialogInterface dialogInterface, int i) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        Logger.cleanUp(adView);
        activity.finishAffinity();
    }
    private void onExitCancelled(Activity activity, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        retryCount = 0;
        initViews(activity);
    }
    /**
     * Dismisses the dialog, then either opens the promoted app's URL in a new task and logs it, or
     * launches AppRatingHelper when no app is held, then rebuilds the views for the next show.
     */
    private void onCardClicked(View v) {
        if (dialog != null) {
            retryCount = 0;
            dialog.dismiss();
        }

        if (promotedApp == null) {
            AppRatingHelper.launch(getActivity());
        } else {
            String url = promotedApp.getUrl();
            String title = promotedApp.getTitle();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);

            Analytics.logEvent("cross_promotion", "app_name", title);
        }

        initViews(getActivity());
    }
    /**
     * Returns without loading until the InMobi SDK reports initialised, or once five attempts have
     * failed; the banner targets the holder inside the current adView.
     */
    private synchronized void loadAd() {
        if (!InMobiAds.isInitialized()) {
            Logger.log("BackPressAdLoader, InMobi SDK not yet initialised.");
            return;
        }

        if (retryCount >= 5) {
            Logger.log("BackPressAdLoader, Max Retries threshold reached...");
            return;
        }

        InMobiBanner banner = createInMobiBanner(adView.findViewById(R.id.banner_holder));
        banner.load();

        Logger.log("BackPressAdLoader#loadAd");
    }
    public synchronized void show() {
        System.out.println("Entershow");
        dialog = dialogBuilder.create();

        dialog.show();
        // The buttons are looked up after show() because an AlertDialog creates its views when
        // shown.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setAllCaps(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
        System.out.println("Exitshow");
    }
}
