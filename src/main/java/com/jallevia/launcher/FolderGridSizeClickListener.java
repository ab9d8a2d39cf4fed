package com.jallevia.launcher;

import android.preference.Preference;

	/**
	 * Click handler that delegates entirely to an outer LauncherSetting helper.
	 */
	final class FolderGridSizeClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		FolderGridSizeClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// The same activity instance fills both arguments.
			LauncherSetting.showFolderGridSizeDialog(launcherSetting, launcherSetting);
			// False keeps the preference's default click handling after the dialog opens.
			return false;
		}
	}
