package com.jallevia.launcher;

import android.preference.Preference;

import com.welrovan.theme.store.KKStoreTabHostActivity;

/**
 * Opens the theme store on the "MINE" tab, passing true and 1 instead of the defaults used
 * elsewhere.
 */
final class MyThemesClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        MyThemesClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            KKStoreTabHostActivity.launch("MINE", launcherSetting, true, 1);
            // Returning false does not consume the click, so the preference's default click
            // handling, such as an attached intent, still runs.
            return false;
        }

    }
