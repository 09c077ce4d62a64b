package com.torvivan.utils.content_provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Executor;

/**
 * Keeps the application context for code that has none of its own. Its Provider is declared in
 * the manifest, so Android creates it before Application.onCreate; it serves no data.
 */
public class ContextInitializer {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static Executor getMainExecutor() {
        return context.getMainExecutor();
    }

    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            context = getContext().getApplicationContext();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
