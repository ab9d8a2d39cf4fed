package com.jallevia.launcher.setting.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import prefs.SettingPreferenceHelper;

/**
 * The launcher's settings, read and written in the settings screen's preference file.
 */
public final class SettingData {
    /** Workspace screens whose change notifies no observer. */
    public static final Uri URI_KK_WORKSPACESCREENS_UNNOTIFY =
            Uri.parse("content://com.model.x.launcher.settings/workspaceScreens?notify=false");

    /**
     * Every setting lives in the one file named by SettingPreferenceHelper, private to this app.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SettingPreferenceHelper.getPrefName(context), Context.MODE_PRIVATE);
    }

    public static boolean getNightModeEnable(Context context) {
        return prefs(context).getBoolean("pref_night_mode_enable", false);
    }

    /** The packages chosen for a badge, comma separated; empty when none. */
    public static String getNotificationAppsPkg(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static String getThemePackageName(Context context) {
        // With no theme chosen, this app's own package is the theme.
        return prefs(context).getString("pref_theme_package_name", context.getPackageName());
    }

    public static void setDockWidthMargin(Context context, String margin) {
        prefs(context).edit().putString("pref_dock_width_margin", margin).apply();
    }

    public static void setDesktopSearchPage(Context context, String page) {
        prefs(context).edit().putString("pref_desktop_search_page", page).apply();
    }

    public static void setDesktopStatusDarkIcon(Context context, boolean dark) {
        prefs(context).edit().putBoolean("pref_desktop_status_dark_icon", dark).apply();
    }

    public static void switchLauncherModel(Context context, String model) {
        prefs(context).edit().putString("pref_launcher_model", model).apply();
    }

    public static String getLauncherModel(Context context) {
        return prefs(context).getString("pref_launcher_model", "launcher_model_normal");
    }

    /** The hidden apps, as a JSON array of component names. */
    public static String getHideAppsJson(Context context) {
        return prefs(context).getString("pref_hide_apps_json", "[]");
    }

    public static void setHideAppsJson(Context context, String json) {
        prefs(context).edit().putString("pref_hide_apps_json", json).apply();
    }

    public static boolean getCommonLockHiddenApp(Context context) {
        return prefs(context).getBoolean("pref_common_lock_hidden_app", false);
    }

    public static String getCommonChangeUnlockPattern(Context context) {
        return prefs(context).getString("pref_common_change_unlock_pattern", "");
    }

    private static File backupDir(Context context) {
        return new File(context.getFilesDir(), "backups");
    }

    /** Saves every setting under the name; false when it cannot be written. */
    public static boolean backup(Context context, String name) {
        JSONObject settings = new JSONObject();
        try {
            // Each value is stored with its class's simple name, so restoreBackup can pick the
            // matching put. For example, a stored true becomes {"type":"Boolean","value":true}.
            for (Map.Entry<String, ?> entry : prefs(context).getAll().entrySet()) {
                Object value = entry.getValue();
                settings.put(entry.getKey(), new JSONObject()
                        .put("type", value.getClass().getSimpleName()).put("value", value));
            }
            File dir = backupDir(context);
            // If the folder cannot be made, Files.write throws and the method returns false.
            dir.mkdirs();
            // A backup with the same name is overwritten.
            Files.write(new File(dir, name + ".json").toPath(), settings.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (JSONException | IOException e) {
            return false;
        }
    }

    /** The names of the saved backups, in order. */
    public static List<String> getBackupNames(Context context) {
        List<String> names = new ArrayList<>();
        String[] files = backupDir(context).list();
        // list() gives null when the folder does not exist yet, so no backups gives an empty list.
        for (String file : files == null ? new String[0] : files) {
            if (file.endsWith(".json")) {
                // The ".json" ending is cut off, so "home.json" gives "home".
                names.add(file.substring(0, file.length() - ".json".length()));
            }
        }
        // Names are in String order, so upper case sorts before lower case: "B" comes before "a".
        Collections.sort(names);
        return names;
    }

    /** Replaces the settings with a saved backup; false when it cannot be read. */
    public static boolean restoreBackup(Context context, String name) {
        try {
            JSONObject settings = new JSONObject(new String(Files.readAllBytes(
                    new File(backupDir(context), name + ".json").toPath()), StandardCharsets.UTF_8));
            // Clearing first makes keys missing from the backup fall back to their defaults.
            // Nothing is written before commit, so a parse error midway leaves the current
            // settings as they were.
            SharedPreferences.Editor editor = prefs(context).edit().clear();
            for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONObject entry = settings.getJSONObject(key);
                switch (entry.getString("type")) {
                    case "Boolean":
                        editor.putBoolean(key, entry.getBoolean("value"));
                        break;
                    case "Integer":
                        editor.putInt(key, entry.getInt("value"));
                        break;
                    case "Long":
                        editor.putLong(key, entry.getLong("value"));
                        break;
                    case "Float":
                        // JSON holds the number as a double; it is narrowed back to float here.
                        editor.putFloat(key, (float) entry.getDouble("value"));
                        break;
                    // Every other type name, String included, is put back as a string.
                    default:
                        editor.putString(key, entry.getString("value"));
                }
            }
            // commit rather than apply, so the result tells whether the write succeeded.
            return editor.commit();
        } catch (JSONException | IOException e) {
            return false;
        }
    }

    /** Puts every setting back to its default. */
    public static void restoreDefaults(Context context) {
        // commit writes before returning, so the defaults are in place once this call ends.
        prefs(context).edit().clear().commit();
    }
}
