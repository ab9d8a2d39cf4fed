package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

	/**
	 * Click handler that passes the icon scale preference to an outer LauncherSetting helper.
	 */
	final class LauncherSetting$63 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$63(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			// This activity is passed both as the owner and as the context argument.
			LauncherSetting._access$1300(this$0, this$0.pref_desktop_icon_scale, this$0);
			return false;
		}
	}
