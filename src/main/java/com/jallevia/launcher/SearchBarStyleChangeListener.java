package com.jallevia.launcher;

import android.preference.Preference;
import android.text.TextUtils;

import com.jallevia.launcher.setting.data.SettingData;

/**
 * Maps a search bar style to its search page and stores that page.
 */
final class SearchBarStyleChangeListener implements Preference.OnPreferenceChangeListener {
        final LauncherSetting launcherSetting;

        SearchBarStyleChangeListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            final String searchPage;
            // A null value matches no style and is rejected; a value that is not a CharSequence
            // makes the cast throw.
            if (TextUtils.equals((CharSequence) newValue, "enhanced_search_style")) {
                searchPage = "enhanced_search_page";
            } else if (TextUtils.equals((CharSequence) newValue, "native_search_style")) {
                searchPage = "native_search_page";
            } else if (TextUtils.equals((CharSequence) newValue, "google_search_style")) {
                searchPage = "google_search_page";
            } else {
                // Unknown styles are rejected and nothing is stored.
                return false;
            }
            // Only the derived page name is stored, never the style string itself.
            SettingData.setDesktopSearchPage(launcherSetting, searchPage);
            // Returns false even after storing the page, so the preference's own value is not
            // saved by the framework.
            return false;
        }

    }
