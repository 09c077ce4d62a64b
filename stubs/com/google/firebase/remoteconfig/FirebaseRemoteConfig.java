// Stand-in for the Firebase Remote Config SDK: defaults come from an XML resource, and the
// "server" is a JSON object file named by the system property "firebase.remoteconfig".
package com.google.firebase.remoteconfig;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.torvivan.utils.content_provider.ContextInitializer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Settings are kept but never read, so fetch intervals and timeouts have no effect here,
        // unlike Firebase.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Sets defaults from an XML resource: <defaultsMap><entry><key/><value/></entry>...</defaultsMap>. */
    public Task<Void> setDefaultsAsync(int xmlResId) {
        Map<String, String> read = new HashMap<>();
        XmlResourceParser parser = null;
        try {
            parser = ContextInitializer.getContext().getResources().getXml(xmlResId);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException e) {
            return Tasks.forException(new IOException("Cannot read config defaults: " + e.getMessage(), e));
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** Fetch and activate: the values of the JSON file become active; succeeds with true. */
    public Task<Boolean> fetchAndActivate() {
        // Reads the file on the calling thread and returns an already finished task, where
        // Firebase fetches over the network asynchronously.
        String path = System.getProperty("firebase.remoteconfig");
        if (path == null) {
            return Tasks.forException(new IllegalStateException("System property firebase.remoteconfig is not set"));
        }
        JsonObject root;
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            JsonElement parsed = JsonParser.parseString(text);
            if (!parsed.isJsonObject()) {
                return Tasks.forException(new JsonParseException("Remote config file " + path + " is not a JSON object"));
            }
            root = parsed.getAsJsonObject();
        } catch (IOException e) {
            return Tasks.forException(new IOException("Cannot read remote config file " + path + ": " + e, e));
        } catch (JsonParseException e) {
            return Tasks.forException(new JsonParseException("Cannot parse remote config file " + path + ": " + e.getMessage(), e));
        }
        Map<String, String> fetched = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonNull()) {
                continue;
            }
            fetched.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        synchronized (this) {
            active.clear();
            active.putAll(fetched);
        }
        // Always true here; Firebase gives false when the fetched values had already been
        // activated.
        return Tasks.forResult(true);
    }

    public boolean getBoolean(String key) {
        String value = lookup(key);
        if (value == null) {
            return false;
        }
        value = value.trim();
        // Firebase also counts "t" and "y" as true, which this stub does not.
        return value.equalsIgnoreCase("true") || value.equals("1")
                || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on");
    }

    public String getString(String key) {
        String value = lookup(key);
        return value == null ? "" : value;
    }

    // Active value, else default, else null.
    private synchronized String lookup(String key) {
        String value = active.get(key);
        return value != null ? value : defaults.get(key);
    }
}
