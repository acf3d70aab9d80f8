/*
 * Gives one shared instance that reads and writes int values in the private `SharedPreferences`
 * file "MyPrefs".
 */
package com.calvilio.ieltspractice.network;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private static AppPreferences instance;
    private static SharedPreferences preferences;

    private AppPreferences(Context context) {
        // The preferences are taken from the application context once, so the stored reference
        // does not hold on to the context that was passed in.
        if (preferences == null) {
            preferences = context.getApplicationContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        }
    }

    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    public int getInt(String key) {
        // A key that was never stored reads as 0.
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        // `apply` writes to disk in the background, while a later `getInt` sees the new value at
        // once.
        preferences.edit().putInt(key, value).apply();
    }
}
