/*
 * Reads and writes int settings in one private SharedPreferences file, which is looked up again on
 * every call.
 */
package com.ralvavo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept between runs, in the shared preferences file "config".
 */
public class PrefUtils {

    private static SharedPreferences preferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getInt right after sees the new value.
        preferences(context).edit().putInt(key, value).apply();
    }
}
