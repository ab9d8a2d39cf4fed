package com.jallevia.launcher;

import android.content.Context;
import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;

	/**
	 * Rate dialog rate action: starts rating, then closes the dialog.
	 */
	final class LauncherSetting$73 implements View.OnClickListener 
	{
		final Context val$context;
		final MaterialDialog val$dialog;

		LauncherSetting$73(LauncherSetting setting, MaterialDialog dialog)
		{
			val$context = setting;
			val$dialog = dialog;
		}
		
		@Override
		public final void onClick(View view)
		{
			LauncherSetting.rate(val$context);
			val$dialog.dismiss();
		}
	}
