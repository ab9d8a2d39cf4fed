package com.jallevia.launcher;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.jallevia.launcher.util.HelpActivity;

	/**
	 * Click handler that opens HelpActivity with two integer extras.
	 */
	final class LauncherSetting$6 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			Intent intent = new Intent(this$0, HelpActivity.class);
			// The two extra values are passed exactly as they are; HelpActivity must read the same
			// keys.
			intent.putExtra("show_or_hide_title", 101);
			intent.putExtra("switch_webview_select", 205);
			this$0.startActivity(intent);
			return false;
		}

		LauncherSetting$6(LauncherSetting setting)
		{
			this$0 = setting;
		}
	}
