package com.jallevia.launcher;

import android.content.Context;
import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;

import helper.LauncherSettingHelper;

	/**
	 * Rate dialog feedback action: sends feedback, then closes the dialog.
	 */
	final class RateFeedbackClickListener implements View.OnClickListener 
	{
		final Context context;
		final MaterialDialog dialog;

		RateFeedbackClickListener(LauncherSetting setting, MaterialDialog dialog)
		{
			context = setting;
			this.dialog = dialog;
		}
		
		@Override
		public final void onClick(View view)
		{
			LauncherSettingHelper.sendFeedback(context);
			// The dialog closes only after sendFeedback returns; if that call throws, the dialog
			// stays open.
			dialog.dismiss();
		}
	}
