// Stand-in for the Firebase Realtime Database SDK: the JSON data at a path (null = no data).
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {
    private final JsonElement data;

    DataSnapshot(JsonElement data) {
        this.data = (data == null || data.isJsonNull()) ? null : data;
    }

    /** Children of an object sorted by key, of an array in index order; none otherwise. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (data instanceof JsonObject) {
            Map<String, JsonElement> sorted = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) data).entrySet()) {
                sorted.put(entry.getKey(), entry.getValue());
            }
            for (JsonElement child : sorted.values()) {
                children.add(new DataSnapshot(child));
            }
        } else if (data instanceof JsonArray) {
            for (JsonElement child : (JsonArray) data) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> cls) {
        return data == null ? null : new Gson().fromJson(data, cls);
    }
}
