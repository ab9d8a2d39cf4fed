package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the dock settings dialog; the activity is passed both as owner and as context.
 */
final class LauncherSetting$41 implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        LauncherSetting$41(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            LauncherSetting setting = launcherSetting;
            LauncherSetting.showDockDialog(setting, setting);
            return false;
        }

    }
