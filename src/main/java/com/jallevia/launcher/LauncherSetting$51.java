package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the navigation bar style dialog.
 */
final class LauncherSetting$51 implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        LauncherSetting$51(LauncherSetting setting) {
            this.launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            LauncherSetting.showNavBarStyleDlg(launcherSetting, launcherSetting);
            return false;
        }

    }
