package com.jallevia.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.jallevia.launcher.util.HelpActivity;

/**
 * Opens the help screen with web page selector 206; 101 sets the same title mode as the other help
 * entries.
 */
final class HelpGestureClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        HelpGestureClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // The keys must match what HelpActivity reads; 206 is this entry's page value, next to
            // 201 and 205 for the other help entries.
            launcherSetting.startActivity(new Intent(launcherSetting, HelpActivity.class).putExtra("show_or_hide_title", 101).putExtra("switch_webview_select", 206));
            // False leaves the preference's own click handling in place.
            return false;
        }

    }
