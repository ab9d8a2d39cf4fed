package com.jallevia.launcher;

import android.net.Uri;

import com.jallevia.launcher.setting.data.SettingData;

import prefs.SettingPreferenceHelper;

	/**
	 * Delayed second step that sets the folder preview background pref to "6".
	 */
	final class LauncherSetting$76$1 implements Runnable 
	{
		final LauncherSetting$76 this$1;

		LauncherSetting$76$1(LauncherSetting$76 outer)
		{
			this$1 = outer;
		}
		
		@Override
		public final void run()
		{
			LauncherSetting setting = this$1.this$0;
			Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
			// This overwrites the "1" written by the outer runnable two seconds earlier.
			SettingPreferenceHelper.getInstance(setting).putString(SettingPreferenceHelper.getPrefName(setting), "pref_key_folder_preview_background", "6");
		}
	}
