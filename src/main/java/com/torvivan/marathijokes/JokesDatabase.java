/*
 * SQLite helper over jokes.db, shipped as an asset. It returns the name1 texts of jokestable whose
 * id1 equals the given category id, in the order the query yields them.
 */
package com.torvivan.marathijokes;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class JokesDatabase extends SQLiteAssetHelper {
    public Context context;
    SharedPreferences preferences;
    int index;
    public JokesDatabase(Context context) {
        super(context, "jokes.db", null, 1);
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads "index" from the default preferences once, at construction, and falls back to 0.
        index = preferences.getInt("index",0);
    }

    /**
     * The version is 1 and this method is empty, so the shipped schema is used as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public List<String> getJokeNames(int id) {

        List<String> jokeNames = new ArrayList<>();
        String MY_QUERY = "Select name1 from jokestable where id1="+id;
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(MY_QUERY, null);
        // An id with no rows gives an empty list.
        if (cursor.moveToFirst()) {
            do {
                jokeNames.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return jokeNames;
    }


}
