package com.jallevia.launcher;

import android.content.Context;
import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;

	/**
	 * Rate dialog rate action: starts rating, then closes the dialog.
	 */
	final class RateNowClickListener implements View.OnClickListener 
	{
		final Context context;
		final MaterialDialog dialog;

		RateNowClickListener(LauncherSetting setting, MaterialDialog dialog)
		{
			context = setting;
			this.dialog = dialog;
		}
		
		@Override
		public final void onClick(View view)
		{
			LauncherSetting.rate(context);
			// Dismissed only after rate returns, so if rate throws, the dialog stays open.
			dialog.dismiss();
		}
	}
