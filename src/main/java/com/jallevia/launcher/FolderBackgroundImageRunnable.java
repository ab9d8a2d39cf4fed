package com.jallevia.launcher;

import prefs.SettingPreferenceHelper;

	/**
	 * Delayed second step that sets the folder preview background pref to "6".
	 */
	final class FolderBackgroundImageRunnable implements Runnable 
	{
		final FolderBackgroundRefreshRunnable outer;

		FolderBackgroundImageRunnable(FolderBackgroundRefreshRunnable outer)
		{
			this.outer = outer;
		}
		
		/**
		 * Reaches the settings activity through the outer runnable; the file name is read when
		 * this runs.
		 */
		@Override
		public final void run()
		{
			// This overwrites the "1" written by the outer runnable two seconds earlier.
			SettingPreferenceHelper.getInstance(outer.launcherSetting).putString(SettingPreferenceHelper.getPrefName(outer.launcherSetting), "pref_key_folder_preview_background", "6");
		}
	}
