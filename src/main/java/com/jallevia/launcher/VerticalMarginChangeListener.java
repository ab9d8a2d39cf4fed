package com.jallevia.launcher;

import android.preference.Preference;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.sub.IconListPreference;

/**
 * Shows the chosen vertical margin's display text as the summary, using the same entries array as
 * the horizontal margin.
 */
final class VerticalMarginChangeListener implements Preference.OnPreferenceChangeListener {
        final LauncherSetting launcherSetting;
        final IconListPreference pref_desktop_vertical_margin;

        VerticalMarginChangeListener(LauncherSetting setting, IconListPreference iconlistpreference) {
            launcherSetting = setting;
            pref_desktop_vertical_margin = iconlistpreference;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Both margin preferences read this one array, so editing it changes both summaries.
            String[] arrMargin = launcherSetting.getResources().getStringArray(R.array.pref_desktop_margin_entries);
            // The new value is an index into the margin entries; it must stay below the array
            // length.
            int  idx = Integer.parseInt((String) newValue);
            // With idx outside the array this throws, so neither the summary nor the stored value
            // changes.
            String margin = arrMargin[idx];
            pref_desktop_vertical_margin.setSummary(margin);
            // Returning true lets the preference save newValue after the summary is updated.
            return true;
        }

    }
