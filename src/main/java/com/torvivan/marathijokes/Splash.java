package com.torvivan.marathijokes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.core.AppRatingHelper;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.torvivan.Model.OtherApps;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Launch screen with a blinking play button and, depending on remote config, a banner or a grid of
 * other apps.
 */
public class Splash extends AppCompatActivity {

    DatabaseReference mOtherAppsReference;
    RecyclerView r;
    MaterialCardView gamezopCardView;
    List<OtherApps> otherApps = new ArrayList<>();
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    private SharedPreferences prefs;

    // This piece of code is written for get other apps data from firebase database  ---------------------------------

    private void loadOtherApps(RecyclerView recyclerView) {
        // JSON serializer used to cache the fetched list
        Gson jsonSerializer = new Gson();

        /*
          Retrieve stored time in milliseconds from SharedPreferences.
          This would be the time when data was last saved.
         */
        long storeTime = prefs.getLong("saved_time", 0);

        /*
          Calculate duration since the last save by subtracting from current time.
         */
        long duration = new Date().getTime() - storeTime;

        /*
          Get current system time in milliseconds.
         */
        long currentTimeMillis = System.currentTimeMillis();

        /*
          Subtract the duration from the current system time to get a comparison time.
         */
        long result = currentTimeMillis - duration;

        /*
          Convert one week into milliseconds.
         */
        long oneWeekInMillis = TimeUnit.DAYS.toMillis(7);

        /*
          Compare the calculated result with one week's milliseconds (the outcome is not used).
         */
        int comparison = Long.compare(result, oneWeekInMillis);

        // result works out to storeTime, which is 0 if nothing was saved. One week is 7 ×
        // 86,400,000 = 604,800,000 ms. The cached list is written below but not read in this
        // method.
        gamezopCardView =  findViewById(R.id.gamezopCardView);
        // This path shows the apps grid, so the banner card is hidden.
        gamezopCardView.setVisibility(View.GONE);
        r = findViewById(R.id.rv);

        // Four columns. onCreate already set a layout manager; this one replaces it.
        r.setLayoutManager(new GridLayoutManager(this, 4));
        r.setHasFixedSize(true);


        /** Initialize database reference for fetching other apps data **/
        mOtherAppsReference = FirebaseDatabase.getInstance().getReference("/MarathiJokes/OtherApp");

        /** Listener for fetching other apps data from the database **/
        mOtherAppsReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // otherApps is never cleared here, so each call of onDataChange appends to the
                // entries already in the list.
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    /** Adding fetched data into list **/
                    otherApps.add(ds.getValue(OtherApps.class));

                    /** Convert the fetched data to a JSON string **/
                    String json = jsonSerializer.toJson(otherApps);

                    // Save the JSON string along with a timestamp in SharedPreferences
                    prefs.edit().putLong("saved_time", System.currentTimeMillis()).putString("other_apps", json).apply();

                    /** Set up the adapter for RecyclerView to display fetched data **/
                    OtherAppsAdapter adapter = new OtherAppsAdapter(getApplicationContext(), otherApps);
                    // The JSON and the adapter are rebuilt after every child, so the final state
                    // reflects the whole list. An empty snapshot saves nothing and sets no
                    // adapter.
                    r.setAdapter(adapter);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A failure is only printed; the grid stays empty.
                System.out.println("Failed to load Data." + databaseError.getMessage());
            }
        });
    }


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        Button ply=findViewById(R.id.ply);

        // prefs must be set before loadOtherApps runs, because that method reads it.
        prefs = getSharedPreferences("other_apps_data", MODE_PRIVATE);
        View nw=findViewById(R.id.newView);
        nw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing the splash means back from MainActivity1 does not return here.
                Intent d = new Intent(Splash.this, MainActivity1.class);
                startActivity(d);
                finish();
            }
        });

        // Fades from opaque to invisible over 1000 ms and back, forever, so one full blink takes
        // 2000 ms.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        ply.startAnimation(anim);

        ply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent= new Intent(Splash.this, MainActivity1.class);
                startActivity(intent);
                finish();
            }
        });
        /**
         * It is for to visible the other apps icon in other apps.
         **/
        r = findViewById(R.id.rv);
        r.setLayoutManager(new GridLayoutManager(this, 4));
        r.setHasFixedSize(true);

        TextView textPlaceholder = findViewById(R.id.textPlaceholder);
        ImageView ads = findViewById(R.id.adsimage);


        // The URL value is only printed and is not used further here.
        String val=remoteConfig.getString("Marathi_Jokes_Quizzop_URL");
        System.out.println("value recieved  ok "+ val +" ");

        // When the flag is false, the other apps grid always loads.
        if (remoteConfig.getBoolean("Marathi_Jokes_Quizzop")) {

                AppRatingHelper.init(Splash.this);

                int low = 1;
                int high = 3;
                System.out.println("Random value in int from " + low + " to " + high + ":");

                int min = 1;
                // Math.random() is in [0, 1). Scaling by (3 − 1 + 1) and adding 1 gives [1, 4),
                // and floor yields 1, 2 or 3 with equal chance. So with the flag on, each banner
                // and the grid each appear on about a third of launches.
                int randomNumber1 = (int) Math.floor(Math.random() * (high - low + min) + low);

                System.out.println("Random value is " + randomNumber1);
                if (randomNumber1 == 1) {
                    textPlaceholder.setText("Play Quiz");
                    r.setVisibility(View.GONE);

                    ads.setBackgroundResource(R.drawable.gamezop_banner);

                    // The card stays visible on this path; only loadOtherApps hides it.
                    findViewById(R.id.gamezopCardView).setOnClickListener(v -> {
                        AppRatingHelper.openGamezop(Splash.this);
                    });
                } else if (randomNumber1 == 2) {

                    textPlaceholder.setText("Play Quiz");
                    r.setVisibility(View.GONE);

                    ads.setBackgroundResource(R.drawable.querekabanner);

                    findViewById(R.id.gamezopCardView).setOnClickListener(v -> {
                        AppRatingHelper.openQureka(Splash.this);
                    });
                } else {
                    loadOtherApps(r);
                }
            } else {
                loadOtherApps(r);
            }
    }

}
