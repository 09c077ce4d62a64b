package com.torvivan.app;

import android.app.Application;

import lib.ads.core.Logger;
import ads.activity.ActivityTracker;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Application subclass; onCreate runs once per process before any activity is created.
 */
public class BaseApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Messaging topic of this app
        FirebaseMessaging.getInstance().subscribeToTopic("MarathiEssay");

        // Activity tracker and logging of the messaging token
        ActivityTracker.register(this);
        // The token is only logged; when the fetch fails the listener returns and nothing is
        // logged.
        Logger.runInBackground(() -> {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(task -> {
                        // getResult() throws when the token could not be fetched
                        if (!task.isSuccessful()) {
                            return;
                        }
                        String fmcToken = task.getResult();
                        Logger.log("FirebaseMessaging Token: " + fmcToken);
                    });
        });
    }
}
