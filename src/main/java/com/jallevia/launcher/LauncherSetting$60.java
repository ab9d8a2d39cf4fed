package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.setting.data.SettingData;

	/**
	 * Click handler that copies the dark status icon checkbox state into SettingData.
	 */
	final class LauncherSetting$60 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$60(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			LauncherSetting setting = this$0;
			// This reads the checkbox state at the moment the click is handled and stores that
			// exact boolean.
			if (setting.pref_desktop_status_dark_icon.isChecked()) {
				SettingData.setDesktopStatusDarkIcon(setting, true);
			} else {
				SettingData.setDesktopStatusDarkIcon(setting, false);
			}
			return false;
		}
	}
