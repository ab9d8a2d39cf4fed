package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

	final class LauncherSetting$8 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$8(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			LauncherSetting.rate(this$0);
			return false;
		}
	}
