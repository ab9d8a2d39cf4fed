package com.jallevia.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.jallevia.launcher.util.HelpActivity;

	/**
	 * Click handler that opens HelpActivity with two integer extras.
	 */
	final class HelpNotificationClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			Intent intent = new Intent(launcherSetting, HelpActivity.class);
			// The two extra values are passed exactly as they are; HelpActivity must read the same
			// keys.
			intent.putExtra("show_or_hide_title", 101);
			// 205 is this entry's page value; the FAQ entry passes 201 and the gesture entry 206.
			intent.putExtra("switch_webview_select", 205);
			launcherSetting.startActivity(intent);
			// False leaves the preference's own click handling in place.
			return false;
		}

		HelpNotificationClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
	}
