package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import prefs.SettingPreferenceHelper;

/**
 * Copies the persistent search bar checkbox state into SettingPreferenceHelper on each click.
 */
final class PersistentSearchBarClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;
        /**
         * The state is read from this stored checkbox, not from the clicked preference argument.
         */
        final CheckBoxPreference pref_persistent_search_bar;

        PersistentSearchBarClickListener(LauncherSetting setting, CheckBoxPreference checkboxpreference) {
            launcherSetting = setting;
            pref_persistent_search_bar = checkboxpreference;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            SettingPreferenceHelper helper;
            // By the time the click runs, the checkbox already shows its new state, so this stores
            // the value the user just chose.
            if (pref_persistent_search_bar.isChecked()) {
                helper = SettingPreferenceHelper.getInstance(launcherSetting);
                String s = SettingPreferenceHelper.getPrefName(launcherSetting);
                // Both branches write key pref_persistent_search_bar into the file named by
                // getPrefName; they differ only in the stored boolean.
                helper.putBoolean(s, "pref_persistent_search_bar", true);
            } else {
                helper = SettingPreferenceHelper.getInstance(launcherSetting);
                String s = SettingPreferenceHelper.getPrefName(launcherSetting);
                helper.putBoolean(s, "pref_persistent_search_bar", false);
            }
            // Returning false leaves the click unconsumed, so the preference's default click
            // handling still runs.
            return false;
        }

    }
