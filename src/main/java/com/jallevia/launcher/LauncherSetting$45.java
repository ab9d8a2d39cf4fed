package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the dialog for force-hiding the dock.
 */
final class LauncherSetting$45 implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        LauncherSetting$45(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            LauncherSetting setting = launcherSetting;
            LauncherSetting.showDockForceHideDialog(setting, setting);
            return false;
        }

    }
