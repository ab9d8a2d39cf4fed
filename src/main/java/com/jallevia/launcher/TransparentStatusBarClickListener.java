package com.jallevia.launcher;

import android.preference.Preference;

	/**
	 * Click handler that reads the transparent status bar checkbox but acts on neither state.
	 */
	final class TransparentStatusBarClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		TransparentStatusBarClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// Both branches are empty, so the click changes nothing here.
			if (launcherSetting.pref_desktop_transparent_status_bar_clone.isChecked()) {}
			// Returning false lets the preference go on to its own click handling; the checkbox
			// has already toggled by now.
			return false;
		}
	}
