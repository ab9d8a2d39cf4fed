package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.setting.data.SettingData;

	/**
	 * Click handler that copies the dark status icon checkbox state into SettingData.
	 */
	final class StatusDarkIconClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		StatusDarkIconClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		/**
		 * The preference has already toggled when this runs, so the stored value follows the new
		 * checkbox state.
		 */
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// This reads the checkbox state at the moment the click is handled and stores that
			// exact boolean.
			if (launcherSetting.pref_desktop_status_dark_icon.isChecked()) {
				SettingData.setDesktopStatusDarkIcon(launcherSetting, true);
			} else {
				SettingData.setDesktopStatusDarkIcon(launcherSetting, false);
			}
			// Returning false keeps the default click handling.
			return false;
		}
	}
