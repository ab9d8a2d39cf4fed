package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the launcher's settings in a named preference file.
 */
public final class SettingPreferenceHelper {
    private static SettingPreferenceHelper instance;
    private final Context context;

    private SettingPreferenceHelper(Context context) {
        // Keeps the application context, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized SettingPreferenceHelper getInstance(Context context) {
        // A different application context replaces the instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SettingPreferenceHelper(context);
        }
        return instance;
    }

    /** The file the settings screen keeps its preferences in. */
    public static String getPrefName(Context context) {
        // The same name PreferenceManager gives the default preferences file.
        return context.getPackageName() + "_preferences";
    }

    private SharedPreferences prefs(String prefName) {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public void putBoolean(String prefName, String key, boolean value) {
        // apply(): readers see the value at once, and the disk write happens in the background.
        prefs(prefName).edit().putBoolean(key, value).apply();
    }

    public void putString(String prefName, String key, String value) {
        prefs(prefName).edit().putString(key, value).apply();
    }

    public void putLong(String prefName, String key, long value) {
        prefs(prefName).edit().putLong(key, value).apply();
    }

    /**
     * The default comes before the key here.
     */
    public long getLong(String prefName, long defaultValue, String key) {
        return prefs(prefName).getLong(key, defaultValue);
    }

    /**
     * The value comes first here, unlike the other setters.
     */
    public void putInt(int value, String prefName, String key) {
        prefs(prefName).edit().putInt(key, value).apply();
    }
}
