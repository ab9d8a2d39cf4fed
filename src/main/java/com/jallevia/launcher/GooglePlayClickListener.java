package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.util.AppUtil;

	/**
	 * Click handler that opens this app's own store page.
	 */
	final class GooglePlayClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		GooglePlayClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// getPackageName gives this app's own package, so the store page opened is always this
			// app's.
			AppUtil.gotoGooglePlay(launcherSetting, launcherSetting.getPackageName());
			// Returning true marks the click as consumed, unlike most handlers here.
			return true;
		}
	}
