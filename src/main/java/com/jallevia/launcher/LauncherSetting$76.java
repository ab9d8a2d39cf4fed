package com.jallevia.launcher;

import android.app.Activity;
import android.net.Uri;

import com.jallevia.launcher.setting.data.SettingData;

import prefs.SettingPreferenceHelper;

	/**
	 * Writes folder preview background "1", then schedules a write of "6" after 2000 ms.
	 */
	final class LauncherSetting$76 implements Runnable 
	{
		final LauncherSetting this$0;

		LauncherSetting$76(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final void run()
		{
			Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
			Activity activity = this$0;
			SettingPreferenceHelper.getInstance(activity).putString(SettingPreferenceHelper.getPrefName(activity), "pref_key_folder_preview_background", "1");
			// The delayed step runs only if the decor view still processes posted messages when
			// 2000 ms have passed.
			this$0.getWindow().getDecorView().postDelayed(new LauncherSetting$76$1(this), 2000L);
		}
	}
