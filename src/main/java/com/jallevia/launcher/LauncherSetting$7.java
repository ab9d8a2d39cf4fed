package com.jallevia.launcher;

import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.jallevia.launcher.setting.data.SettingData;

import prefs.SettingPreferenceHelper;

	/**
	 * Click handler that stores the user-guide flag as true and closes the settings screen.
	 */
	final class LauncherSetting$7 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
			// The flag is written before finish() so it is saved by the time the screen closes.
			SettingPreferenceHelper.getInstance(this$0).putBoolean(SettingPreferenceHelper.getPrefName(this$0), "pref_user_guide", true);
			this$0.finish();
			return false;
		}

		LauncherSetting$7(LauncherSetting setting)
		{
			this$0 = setting;
		}
	}
