package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

	/**
	 * Click handler that reads the transparent status bar checkbox but acts on neither state.
	 */
	final class LauncherSetting$61 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$61(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			LauncherSetting setting = this$0;
			// Both branches are empty, so the click changes nothing here.
			if (setting.pref_desktop_transparent_status_bar_clone.isChecked()) {}
			return false;
		}
	}
