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
	final class HideNotificationBarClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// A checked box goes through a confirmation dialog instead of taking effect directly.
			if (launcherSetting.pref_desktop_hide_notification_bar.isChecked())
			{
				// The two boxes go to the dialog listener so its confirm button can act on them
				// after this method returns.
				CheckBoxPreference hideNotificationBar = launcherSetting.pref_desktop_hide_notification_bar;
				CheckBoxPreference statusDarkIcon = launcherSetting.pref_desktop_status_dark_icon;
				new com.google.android.material.dialog.MaterialAlertDialogBuilder(launcherSetting).setTitle(R.string.notice).setMessage(R.string.pref_notices_dialog_content).setPositiveButton(R.string.confirm, new NotificationBarDialogListener(launcherSetting, hideNotificationBar, statusDarkIcon)).setNegativeButton(R.string.cancel, null).show();
				// The box is cleared right away, so it stays unchecked unless the dialog's
				// positive button sets it again.
				launcherSetting.pref_desktop_hide_notification_bar.setChecked(false);
			}
			else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (launcherSetting.pref_desktop_status_dark_icon != null))
			{
				// Outside the dialog path the dark icon option is re-enabled, only on API 23 and
				// later and only if that preference exists.
				launcherSetting.pref_desktop_status_dark_icon.setEnabled(true);
			}
			// False leaves the preference's own click handling in place.
			return false;
		}

		HideNotificationBarClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
	}
