package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the app drawer page settings dialog.
 */
final class DrawerPageSettingClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        DrawerPageSettingClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // The activity is both the owner and the context argument.
            LauncherSetting.showDrawerPageSettingDialog(launcherSetting, launcherSetting);
            return false;
        }

    }
