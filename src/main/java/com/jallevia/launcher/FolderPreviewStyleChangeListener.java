package com.jallevia.launcher;

import android.preference.Preference;
import android.text.TextUtils;

/**
 * Disables the folder preview background setting while the preview style is "clip" and enables it
 * for any other style.
 */
final class FolderPreviewStyleChangeListener implements Preference.OnPreferenceChangeListener {
        final LauncherSetting launcherSetting;

        FolderPreviewStyleChangeListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // String.valueOf turns a null value into "null", which counts as a non-clip style and
            // enables the background setting.
            if (TextUtils.equals(String.valueOf(newValue), "clip")) {
                // The background preference may be absent from this screen, so each branch checks
                // it for null.
                if (launcherSetting.pref_key_folder_preview_background != null) {
                    // Only the enabled state changes; the stored background choice is kept.
                    launcherSetting.pref_key_folder_preview_background.setEnabled(false);
                }
            } else {
                if (launcherSetting.pref_key_folder_preview_background != null) {
                    launcherSetting.pref_key_folder_preview_background.setEnabled(true);
                }
            }
            // Returning true lets the new style be saved.
            return true;
        }

    }
