/*
 * Every read and write goes to one SharedPreferences file opened through the given Context. Writes
 * use apply, so a read right after a put sees the new value while the disk write finishes later.
 */
package zfjp.com.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one private SharedPreferences file. Absent keys read as "", 0 and 0L.
 */
public class PreferencesUtils {
    /**
     * Every key shares this one file, so destroyPrefs wipes all of them together.
     */
    private static final String PREFERENCE_NAME = "zfjp";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk in the background, with no
        // result returned.
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * UserToos.exitUser stores USER_DATA_LEVEL as "", so a value that is not an int reads as 0.
     */
    public static int getInt(Context context, String key) {
        try {
            return getPrefs(context).getInt(key, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    public static void putInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // Unlike getInt, a value stored under another type is not caught here and throws.
        return getPrefs(context).getLong(key, 0);
    }

    public static void putLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    /**
     * Removes every stored value.
     */
    public static void destroyPrefs(Context context) {
        // This also removes the login values, so the app reads as logged out afterwards.
        getPrefs(context).edit().clear().apply();
    }
}
