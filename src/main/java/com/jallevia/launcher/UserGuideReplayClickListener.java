package com.jallevia.launcher;

import android.preference.Preference;

import prefs.SettingPreferenceHelper;

	/**
	 * Click handler that stores the user-guide flag as true and closes the settings screen.
	 */
	final class UserGuideReplayClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		/**
		 * The flag is written to the preference file named by getPrefName, under the key
		 * pref_user_guide.
		 */
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// The flag is written before finish() so it is saved by the time the screen closes.
			SettingPreferenceHelper.getInstance(launcherSetting).putBoolean(SettingPreferenceHelper.getPrefName(launcherSetting), "pref_user_guide", true);
			launcherSetting.finish();
			return false;
		}

		UserGuideReplayClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
	}
