package com.jallevia.launcher;

import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

	/**
	 * Click handler for the hide-notification-bar checkbox, which also governs whether the dark
	 * status icon option is enabled.
	 */
	final class LauncherSetting$59 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			LauncherSetting setting = this$0;
			// A checked box goes through a confirmation dialog instead of taking effect directly.
			if (setting.pref_desktop_hide_notification_bar.isChecked())
			{
				CheckBoxPreference hideNotificationBar = setting.pref_desktop_hide_notification_bar;
				CheckBoxPreference statusDarkIcon = setting.pref_desktop_status_dark_icon;
				new com.google.android.material.dialog.MaterialAlertDialogBuilder(this$0).setTitle(R.string.notice).setMessage(R.string.pref_notices_dialog_content).setPositiveButton(R.string.confirm, new NotificationBarDialogListener(this$0, hideNotificationBar, statusDarkIcon)).setNegativeButton(R.string.cancel, null).show();
				// The box is cleared right away, so it stays unchecked unless the dialog's
				// positive button sets it again.
				setting.pref_desktop_hide_notification_bar.setChecked(false);
			}
			else if ((Build.VERSION.SDK_INT >= 23) && (setting.pref_desktop_status_dark_icon != null))
			{
				setting.pref_desktop_status_dark_icon.setEnabled(true);
			}
			return false;
		}

		LauncherSetting$59(LauncherSetting setting)
		{
			this$0 = setting;
		}
	}
