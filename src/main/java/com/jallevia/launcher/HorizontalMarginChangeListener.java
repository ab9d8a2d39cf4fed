package com.jallevia.launcher;

import android.preference.Preference;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.sub.IconListPreference;

/**
 * Shows the chosen horizontal margin's display text as the summary.
 */
final class HorizontalMarginChangeListener implements Preference.OnPreferenceChangeListener {
        final LauncherSetting launcherSetting;
        final IconListPreference pref_desktop_horizontal_margin;

        HorizontalMarginChangeListener(LauncherSetting setting, IconListPreference iconlistpreference) {
            launcherSetting = setting;
            pref_desktop_horizontal_margin = iconlistpreference;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The entries array holds the display texts, so the stored index and the shown text
            // stay in step.
            String[] arrMargin = launcherSetting.getResources().getStringArray(R.array.pref_desktop_margin_entries);
            // The new value is an index into the margin entries array; a value outside it throws
            // ArrayIndexOutOfBoundsException.
            int  idx = Integer.parseInt((String) newValue);
            String margin = arrMargin[idx];
            // onCreate sets the first summary from getEntry; this keeps it current after each
            // change.
            pref_desktop_horizontal_margin.setSummary(margin);
            // True lets the index string be saved as the new value.
            return true;
        }

    }
