package com.jallevia.launcher;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import com.jallevia.launcher.setting.data.SettingData;

import prefs.SettingPreferenceHelper;

	/**
	 * Folder grid size dialog listener: the chosen item picks the row count, and there are always
	 * 3 columns.
	 */
	final class LauncherSetting$78 implements DialogInterface.OnClickListener 
	{
		final LauncherSetting this$0;
		final Activity val$activity;

		LauncherSetting$78(LauncherSetting setting, LauncherSetting activity)
		{
			this$0 = setting;
			val$activity = activity;
		}
		
		@Override
		public final void onClick(DialogInterface dialog, int which)
		{
			// which 1 gives 4 rows, which 2 gives 5, and anything else, including 0, gives 3.
			int i = 4;
			if (which != 1)
			{
				i = 5;
				if (which != 2) {
					i = 3;
				}
			}
			this$0.mProfile.folderNumRows = i;
			this$0.mProfile.folderNumColumns = 3;
			Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
			// Rows and columns are saved separately, with the value passed first to this helper.
			SettingPreferenceHelper.getInstance(val$activity).putInt(i, SettingPreferenceHelper.getPrefName(val$activity), "pref_max_folder_grid_row_size");
			SettingPreferenceHelper.getInstance(val$activity).putInt(3, SettingPreferenceHelper.getPrefName(val$activity), "pref_max_folder_grid_column_size");
			// The summary reads back from mProfile, for example "4 x 3".
			this$0.pref_max_folder_grid_size.setSummary(this$0.mProfile.folderNumRows + " x " + this$0.mProfile.folderNumColumns);
			dialog.dismiss();
		}
	}
