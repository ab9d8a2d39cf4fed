package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the navigation bar style dialog.
 */
final class NavBarStyleClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        NavBarStyleClickListener(LauncherSetting setting) {
            this.launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            LauncherSetting.showNavBarStyleDlg(launcherSetting, launcherSetting);
            // Returning false does not consume the click, so the preference's default handling
            // still follows the dialog.
            return false;
        }

    }
