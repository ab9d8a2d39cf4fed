package com.jallevia.launcher;

import android.preference.Preference;
import android.preference.TwoStatePreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.launcher.util.SystemUIUtils;

	/**
	 * Click handler for the show-notification checkbox, which needs notification listener access
	 * to work.
	 */
	final class ShowNotificationClickListener implements Preference.OnPreferenceClickListener 
	{
		/**
		 * The settings activity whose checkbox this reads and unchecks, and the context of the
		 * dialog.
		 */
		final LauncherSetting launcherSetting;

		/**
		 * The preference toggles itself before this listener runs, so isChecked() is the state the
		 * user just chose.
		 */
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// Only a checked box without listener access gets a dialog; every other case passes
			// through untouched.
			if ((launcherSetting.pref_desktop_show_notification.isChecked()) && (!SystemUIUtils.isNotificationListenerServiceEnabled(launcherSetting)))
			{
				TwoStatePreference showNotification = launcherSetting.pref_desktop_show_notification;
				// On Utilities.ATLEAST_JB_MR2 the dialog offers a yes button that hands off to
				// LauncherSettingDialogListener with code 2.
				if (Utilities.ATLEAST_JB_MR2) {
					// show() does not block, so the box is unchecked below before the user answers
					// either button.
					new MaterialAlertDialogBuilder(launcherSetting).setTitle(R.string.pref_desktop_show_notification_title).setMessage(R.string.pref_desktop_show_notification_content).setPositiveButton(R.string.yes, new LauncherSettingDialogListener(launcherSetting, 2)).setNegativeButton(R.string.no, null).show();
				} else {
					// The second setMessage replaces the first, so only the notify_unavailable
					// text appears, and there is only an ok button.
					new MaterialAlertDialogBuilder(launcherSetting).setTitle(R.string.pref_desktop_show_notification_title).setMessage(R.string.pref_desktop_show_notification_content).setMessage(R.string.notify_unavailable).setNegativeButton(R.string.ok, null).show();
				}
				// The box is always unchecked here until access is granted, so the launcherSetting can
				// never stay on without listener access.
				launcherSetting.pref_desktop_show_notification.setChecked(false);
			}
			return false;
		}

		ShowNotificationClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
	}
