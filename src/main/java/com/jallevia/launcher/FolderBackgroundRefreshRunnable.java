package com.jallevia.launcher;

import prefs.SettingPreferenceHelper;

	/**
	 * Writes folder preview background "1", then schedules a write of "6" after 2000 ms.
	 */
	final class FolderBackgroundRefreshRunnable implements Runnable 
	{
		final LauncherSetting launcherSetting;

		FolderBackgroundRefreshRunnable(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final void run()
		{
			// Writes "1" now; the value ends as "6" only if the delayed step runs.
			SettingPreferenceHelper.getInstance(launcherSetting).putString(SettingPreferenceHelper.getPrefName(launcherSetting), "pref_key_folder_preview_background", "1");
			// The delayed step runs only if the decor view still processes posted messages when
			// 2000 ms have passed.
			launcherSetting.getWindow().getDecorView().postDelayed(new FolderBackgroundImageRunnable(this), 2000L);
		}
	}
