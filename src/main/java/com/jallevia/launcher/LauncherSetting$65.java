package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.util.AppUtil;

	/**
	 * Click handler that opens this app's own store page.
	 */
	final class LauncherSetting$65 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$65(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			LauncherSetting setting = this$0;
			AppUtil.gotoGooglePlay(setting, setting.getPackageName());
			// Returning true marks the click as consumed, unlike most handlers here.
			return true;
		}
	}
