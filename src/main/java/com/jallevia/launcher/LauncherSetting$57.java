package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

	/**
	 * Click handler that does nothing beyond returning false, so the preference keeps its default
	 * click handling.
	 */
	final class LauncherSetting$57 implements Preference.OnPreferenceClickListener 
	{
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			return false;
		}
	}
