// Stand-in for the Firebase Realtime Database SDK: a path in the JSON tree read from the file
// named by the system property "firebase.database"; listeners get the data once.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Attaches the listener and delivers the data at this path once, on the main looper. */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        // The file is read once, when the listener attaches, so later edits to it never reach the
        // listener; the Firebase SDK calls onDataChange again on every change.
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty("firebase.database");
        final String problem;
        JsonElement node = null;
        if (file == null) {
            problem = "System property firebase.database is not set";
        } else {
            String error = null;
            try {
                String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                node = JsonParser.parseString(text);
                for (String segment : path.split("/")) {
                    if (segment.isEmpty()) {
                        continue;
                    }
                    node = (node != null && node.isJsonObject()) ? node.getAsJsonObject().get(segment) : null;
                }
            } catch (IOException e) {
                error = "Cannot read database file " + file + ": " + e;
            } catch (JsonParseException e) {
                error = "Cannot parse database file " + file + ": " + e.getMessage();
            }
            problem = error;
        }
        if (problem != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(new DatabaseError(problem));
                }
            });
        } else {
            final DataSnapshot snapshot = new DataSnapshot(node);
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            });
        }
        return listener;
    }
}
