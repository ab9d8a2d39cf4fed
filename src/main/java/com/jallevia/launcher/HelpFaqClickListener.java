package com.jallevia.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.jallevia.launcher.util.HelpActivity;

/**
 * Opens the help screen; the extras 101 and 201 select which title mode and web page it shows.
 */
final class HelpFaqClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        HelpFaqClickListener(LauncherSetting setting) {
            this.launcherSetting = setting;

        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // Only the page value differs between help entries: 201 here, 205 for notifications
            // and 206 for gestures; 101 is shared.
            launcherSetting.startActivity(new Intent(launcherSetting, HelpActivity.class).putExtra("show_or_hide_title", 101).putExtra("switch_webview_select", 201));
            // False leaves the preference's own click handling in place.
            return false;
        }

    }
