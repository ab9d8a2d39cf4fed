package com.jallevia.launcher;

import android.preference.Preference;

	/**
	 * Preference click that starts rating straight away, without showing the rate dialog.
	 */
	final class RateClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		RateClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			LauncherSetting.rate(launcherSetting);
			return false;
		}
	}
