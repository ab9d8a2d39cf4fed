package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;

	/**
	 * Rate dialog cancel action that only closes the dialog.
	 */
	final class LauncherSetting$74 implements View.OnClickListener 
	{
		final MaterialDialog val$dialog;

		LauncherSetting$74(MaterialDialog dialog)
		{
			val$dialog = dialog;
		}
		
		@Override
		public final void onClick(View view)
		{
			val$dialog.dismiss();
		}
	}
