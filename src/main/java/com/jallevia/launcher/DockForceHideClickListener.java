package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the dialog for force-hiding the dock.
 */
final class DockForceHideClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        DockForceHideClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // The settings activity fills both the owner and the context argument.
            LauncherSetting.showDockForceHideDialog(launcherSetting, launcherSetting);
            return false;
        }

    }
