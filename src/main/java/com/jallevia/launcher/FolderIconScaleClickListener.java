package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the folder icon scale dialog, which updates the passed folder icon scale preference.
 */
final class FolderIconScaleClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        FolderIconScaleClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // The settings screen serves both as owner and as dialog context; the passed
            // preference receives the new summary.
            LauncherSetting.showFolderIconScaleDialog(launcherSetting, launcherSetting.pref_folder_icon_scale, launcherSetting);
            // False leaves the preference's own click handling in place.
            return false;
        }

    }
