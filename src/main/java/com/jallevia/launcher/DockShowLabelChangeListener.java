package com.jallevia.launcher;

import android.preference.Preference;

import prefs.SettingPreferenceHelper;

/**
 * Also stores the dock label switch through SettingPreferenceHelper under the current preference
 * file name.
 */
final class DockShowLabelChangeListener implements Preference.OnPreferenceChangeListener {
        final LauncherSetting launcherSetting;

        DockShowLabelChangeListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The new value must be a Boolean, as a checkbox preference supplies; any other type
            // throws ClassCastException.
            boolean value = ((Boolean) newValue).booleanValue();
            SettingPreferenceHelper helper = SettingPreferenceHelper.getInstance(launcherSetting);
            String s = SettingPreferenceHelper.getPrefName(launcherSetting);
            // Stored under a fixed key in the file getPrefName names; returning true also lets the
            // preference store its own value.
            helper.putBoolean(s, "pref_dock_show_label", value);
            return true;
        }

    }
