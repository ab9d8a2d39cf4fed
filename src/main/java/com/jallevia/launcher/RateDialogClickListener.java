package com.jallevia.launcher;

import android.content.Context;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.dialog.MaterialDialog;

	/**
	 * Click handler that builds and shows a custom rate dialog with feedback, rate and cancel
	 * actions.
	 */
	final class RateDialogClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		RateDialogClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			WindowManager windowManager = (WindowManager)launcherSetting.getSystemService(Context.WINDOW_SERVICE);
			// With a null parent the root's own layout attributes are ignored, so sizes are set on
			// views found inside it.
			View view = launcherSetting.getLayoutInflater().inflate(R.layout.setting_rate_dialog, null);
			// The width comes from the default display, not from the activity window.
			int i = windowManager.getDefaultDisplay().getWidth();
			RelativeLayout dialogLayout = (RelativeLayout)view.findViewById(R.id.setting_rate_dialog);
			LinearLayout bottomLayout = (LinearLayout)view.findViewById(R.id.setting_rate_bottom);
			TextView feedbackView = (TextView)view.findViewById(R.id.setting_rate_feedback);
			TextView rateView = (TextView)view.findViewById(R.id.setting_rate_rate);
			ImageView cancelView = (ImageView)view.findViewById(R.id.setting_rate_cancel);
			// These params are changed in place before the view is attached, so the new size
			// applies on the first layout.
			ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
			// square dialog at 90% of the screen width
			i = (int)(i * 0.9F);
			layoutParams.height = i;
			layoutParams.width = i;
			// The bottom bar takes 14% of the dialog height; for example a 1080 px screen gives
			// 972 px square and int(136.08) = 136 px.
			bottomLayout.getLayoutParams().height = ((int)(0.14F * layoutParams.height));
			// A new dialog and new listeners are built on every click; nothing is kept between
			// clicks.
			MaterialDialog dialog = new MaterialDialog(launcherSetting);
			dialog.setView(view);
			// Each action dismisses the same dialog instance after doing its work.
			feedbackView.setOnClickListener(new RateFeedbackClickListener(launcherSetting, dialog));
			rateView.setOnClickListener(new RateNowClickListener(launcherSetting, dialog));
			cancelView.setOnClickListener(new RateCancelClickListener(dialog));
			dialog.show();
			// The background is removed after show(), once the dialog window exists.
			dialog.removeBackground();
			// Returning false leaves the preference's default click handling in place.
			return false;
		}
	}
