package com.jallevia.launcher;

import android.content.Context;
import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;

import helper.LauncherSettingHelper;

	/**
	 * Rate dialog feedback action: sends feedback, then closes the dialog.
	 */
	final class LauncherSetting$72 implements View.OnClickListener 
	{
		final Context val$context;
		final MaterialDialog val$dialog;

		LauncherSetting$72(LauncherSetting setting, MaterialDialog dialog)
		{
			val$context = setting;
			val$dialog = dialog;
		}
		
		@Override
		public final void onClick(View view)
		{
			LauncherSettingHelper.sendFeedback(val$context);
			val$dialog.dismiss();
		}
	}
