package com.jallevia.launcher;

import android.preference.Preference;

import com.welrovan.theme.store.KKStoreTabHostActivity;

/**
 * Opens the theme store from its default tab and records that the store was opened.
 */
final class ThemeStoreClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        ThemeStoreClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // The open is recorded before the launch, so it is stored even if starting the store
            // fails.
            LauncherSetting.markThemeStoreOpened(launcherSetting);
            KKStoreTabHostActivity.launch(null, launcherSetting, false, 0);
            // Returning false leaves the click to the preference's default handling.
            return false;
        }

    }
