/*
 * Wraps the default SharedPreferences of the application's context, reading and writing string
 * values by key.
 */
package zalnomex.livevideocall.randomcall.livechat.videochat.saxvideochat.appsdata.constant;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * String values kept in the app's default SharedPreferences.
 */
public class PreferencesUtils {
    private SharedPreferences preferences;

    private PreferencesUtils(Context context) {
        // Using the application context keeps an instance from holding the calling activity.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /**
     * The Context keeps one SharedPreferences object per file, so every instance shares its values.
     */
    public static PreferencesUtils getInstance(Context context) {
        return new PreferencesUtils(context);
    }

    /**
     * Returns "" for a key that was never set.
     */
    public String getPrefString(String key) {
        return preferences.getString(key, "");
    }

    public void setPrefString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getPrefString right after sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
