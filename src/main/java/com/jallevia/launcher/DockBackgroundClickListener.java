package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.jallevia.launcher.setting.dock.DockBgSettingActivity;

/**
 * Opens the dock background settings screen.
 */
final class DockBackgroundClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        DockBackgroundClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            Intent intent = new Intent();
            Context context = launcherSetting;
            // An explicit component, so only DockBgSettingActivity receives the intent.
            intent.setComponent(new ComponentName(launcherSetting, DockBgSettingActivity.class));
            // NEW_TASK is set because the start goes through a plain Context reference; a failed
            // start is ignored.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {

            }
            // False lets the preference continue its default click handling.
            return false;
        }

    }
