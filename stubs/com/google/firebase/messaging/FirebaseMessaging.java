// Stand-in for the Firebase Cloud Messaging SDK: topics and the install token are only kept
// locally, in the app's SharedPreferences "firebase_messaging"; nothing is sent anywhere.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.torvivan.utils.content_provider.ContextInitializer;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** Subscribes to a topic: adds it to the string set "topics". */
    public synchronized Task<Void> subscribeToTopic(String topic) {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return Tasks.forException(new IllegalStateException("No application context yet"));
        }
        // The set returned by getStringSet must not be changed, so copy it.
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<String>()));
        topics.add(topic);
        prefs.edit().putStringSet("topics", topics).apply();
        return Tasks.forResult(null);
    }

    /** Returns the token of this install, made on the first call and kept under "token". */
    public synchronized Task<String> getToken() {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            return Tasks.forException(new IllegalStateException("No application context yet"));
        }
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    private static SharedPreferences prefs() {
        Context context = ContextInitializer.getContext();
        return context == null ? null : context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }
}
