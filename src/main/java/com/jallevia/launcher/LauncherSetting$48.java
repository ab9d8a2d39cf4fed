package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the app drawer page settings dialog.
 */
final class LauncherSetting$48 implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        LauncherSetting$48(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            LauncherSetting setting = launcherSetting;
            LauncherSetting.showDrawerPageSettingDialog(setting, setting);
            return false;
        }

    }
