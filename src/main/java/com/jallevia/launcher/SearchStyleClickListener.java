package com.jallevia.launcher;

import android.content.Intent;
import android.preference.Preference;

/**
 * Opens the search style picker; request code 1111 identifies its result in the activity.
 */
final class SearchStyleClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        SearchStyleClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // The result comes back to launcherSetting's onActivityResult under 1111, so no other
            // request there may use that code.
            launcherSetting.startActivityForResult(new Intent(launcherSetting, SearchStyleActivity.class), 1111);
            return false;
        }

    }
