package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.dialog.MaterialDialog;

	/**
	 * Rate dialog cancel action that only closes the dialog.
	 */
	final class RateCancelClickListener implements View.OnClickListener 
	{
		final MaterialDialog dialog;

		RateCancelClickListener(MaterialDialog dialog)
		{
			this.dialog = dialog;
		}
		
		@Override
		public final void onClick(View view)
		{
			// Nothing is recorded; unlike the feedback and rate actions, this only closes the
			// dialog.
			dialog.dismiss();
		}
	}
