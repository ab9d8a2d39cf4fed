package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.setting.data.SettingData;

/**
 * Margin choices of 7 or more reset the dock width margin to "0".
 */
final class DockIconCountChangeListener implements Preference.OnPreferenceChangeListener {
        final LauncherSetting launcherSetting;

        DockIconCountChangeListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Throws NumberFormatException if the entry value is not an integer string.
            int margin = Integer.parseInt((String) newValue);
            // Below 7 the stored width margin is left as it is; the new value is accepted either
            // way.
            if (margin >= 7) {
                SettingData.setDockWidthMargin(launcherSetting, "0");
            }
            return true;
        }

    }
