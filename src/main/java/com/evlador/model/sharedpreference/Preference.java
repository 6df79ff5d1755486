/*
 * Wraps one app-wide SharedPreferences file, named by Constants.APP_PREFERENCE and opened in
 * private mode, behind static typed save and get helpers. Every helper goes through getPreference,
 * which opens the file on first use and caches it. Writes use commit, which blocks until the value
 * is stored.
 */
package com.evlador.model.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.evlador.model.constants.Constants;

public class Preference {

    /**
     * Shared by all callers. It stays null only until the first getPreference call, and later
     * calls reuse it whatever Context they pass.
     */
    private static SharedPreferences preferences;

    public static SharedPreferences getPreference(Context context) {
        if (preferences == null)
            preferences = context.getSharedPreferences(Constants.APP_PREFERENCE, Context.MODE_PRIVATE);

        return preferences;
    }

    public static void save(Context context, final String key, int value)
    {
        getPreference(context).edit()
                .putInt(key, value)
                .commit();
    }

    public static void save(Context context, final String key, long value)
    {
        getPreference(context).edit()
                .putLong(key, value)
                .commit();
    }

    public static void save(Context context, final String key, String value)
    {
        getPreference(context).edit()
                .putString(key, value)
                .commit();
    }

    public static void save(Context context, final String key, double value)
    {
        // Doubles are stored as String.valueOf text, so 2.5 becomes "2.5" and must be read with
        // getString and parsed.
        getPreference(context).edit()
                .putString(key, String.valueOf(value))
                .commit();
    }

    public static void save(Context context, final String key, Boolean value)
    {
        getPreference(context).edit()
                .putBoolean(key, value)
                .commit();
    }

    public static String getString(Context context, final String key)
    {
        // An absent key yields "" rather than null. The int and long getters yield 0 and
        // getBoolean yields false.
        return getPreference(context).getString(key, "");
    }

    public static int getInt(Context context, final String key)
    {
        return getPreference(context).getInt(key, 0);
    }

    public static long getLong(Context context, final String key)
    {
        return getPreference(context).getLong(key, 0);
    }

    public static boolean getBoolean(Context context, final String key)
    {
        return getPreference(context).getBoolean(key, false);
    }
}
