package com.jallevia.launcher;

import android.preference.Preference;

	/**
	 * Click handler that passes the icon scale preference to an outer LauncherSetting helper.
	 */
	final class DesktopIconScaleClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		DesktopIconScaleClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// This activity is passed both as the owner and as the context argument.
			LauncherSetting.showDesktopIconScaleDialog(launcherSetting, launcherSetting.pref_desktop_icon_scale, launcherSetting);
			// False leaves the preference's default click handling in place after the dialog
			// opens.
			return false;
		}
	}
