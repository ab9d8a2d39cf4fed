package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the folder icon scale dialog, which updates the passed folder icon scale preference.
 */
final class LauncherSetting$44 implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        LauncherSetting$44(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            LauncherSetting setting = launcherSetting;
            LauncherSetting.showFolderIconScaleDialog(setting, setting.pref_folder_icon_scale, setting);
            return false;
        }

    }
