package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

	/**
	 * Click handler that delegates entirely to an outer LauncherSetting helper.
	 */
	final class LauncherSetting$64 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$64(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			// The same activity instance fills both arguments.
			LauncherSetting._access$2600(this$0, this$0);
			return false;
		}
	}
