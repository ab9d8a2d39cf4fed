package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the dock settings dialog; the activity is passed both as owner and as context.
 */
final class DockSettingClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        DockSettingClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            LauncherSetting.showDockDialog(launcherSetting, launcherSetting);
            // False leaves the preference's default click handling in place after the dialog
            // opens.
            return false;
        }

    }
