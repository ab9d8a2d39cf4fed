package com.jallevia.launcher;

import android.preference.Preference;

import com.midelor.launcherguide.HomeReset;

	/**
	 * Change listener that resets the default home choice whenever the value changes.
	 */
	final class DefaultLauncherChangeListener implements Preference.OnPreferenceChangeListener 
	{
		final LauncherSetting launcherSetting;

		DefaultLauncherChangeListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceChange(Preference preference, Object newValue)
		{
			// This flag is set before the reset so the summary can be refreshed afterwards.
			launcherSetting.isUpdataDefaultLauncherSummarry = true;
			// Runs on every change; newValue itself is never read.
			HomeReset.resetDefaultHome(launcherSetting);
			// Returning true lets the new value be stored.
			return true;
		}
	}
