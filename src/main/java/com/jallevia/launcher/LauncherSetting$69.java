package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.midelor.launcherguide.HomeReset;

	/**
	 * Change listener that resets the default home choice whenever the value changes.
	 */
	final class LauncherSetting$69 implements Preference.OnPreferenceChangeListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$69(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final boolean onPreferenceChange(Preference preference, Object newValue)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			LauncherSetting setting = this$0;
			// This flag is set before the reset so the summary can be refreshed afterwards.
			setting.isUpdataDefaultLauncherSummarry = true;
			HomeReset.resetDefaultHome(setting);
			// Returning true lets the new value be stored.
			return true;
		}
	}
