package com.jallevia.launcher;

import android.app.Activity;
import android.content.DialogInterface;

import prefs.SettingPreferenceHelper;

	/**
	 * Folder grid size dialog listener: the chosen item picks the row count, and there are always
	 * 3 columns.
	 */
	final class FolderGridSizeDialogListener implements DialogInterface.OnClickListener 
	{
		final LauncherSetting launcherSetting;
		final Activity activity;

		/**
		 * Both arguments are the settings screen; the second is kept as the Activity that reaches
		 * the preference helper.
		 */
		FolderGridSizeDialogListener(LauncherSetting setting, LauncherSetting activity)
		{
			launcherSetting = setting;
			this.activity = activity;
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
			launcherSetting.mProfile.folderNumRows = i;
			// The column count is fixed, so both stored values are rewritten on every choice.
			launcherSetting.mProfile.folderNumColumns = 3;
			// Rows and columns are saved separately, with the value passed first to this helper.
			SettingPreferenceHelper.getInstance(activity).putInt(i, SettingPreferenceHelper.getPrefName(activity), "pref_max_folder_grid_row_size");
			SettingPreferenceHelper.getInstance(activity).putInt(3, SettingPreferenceHelper.getPrefName(activity), "pref_max_folder_grid_column_size");
			// The summary reads back from mProfile, for example "4 x 3".
			launcherSetting.pref_max_folder_grid_size.setSummary(launcherSetting.mProfile.folderNumRows + " x " + launcherSetting.mProfile.folderNumColumns);
			// The dialog closes only after the profile, both stored sizes and the summary are
			// updated.
			dialog.dismiss();
		}
	}
