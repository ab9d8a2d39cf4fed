package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.TwoStatePreference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.launcher.util.SystemUIUtils;

	/**
	 * Click handler for the show-notification checkbox, which needs notification listener access
	 * to work.
	 */
	final class LauncherSetting$62 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			LauncherSetting setting = this$0;
			// Only a checked box without listener access gets a dialog; every other case passes
			// through untouched.
			if ((setting.pref_desktop_show_notification.isChecked()) && (!SystemUIUtils.isNotificationListenerServiceEnabled(setting)))
			{
				TwoStatePreference showNotification = setting.pref_desktop_show_notification;
				// On Utilities.ATLEAST_JB_MR2 the dialog offers a yes button that hands off to
				// LauncherSettingDialogListener with code 2.
				if (Utilities.ATLEAST_JB_MR2) {
					new MaterialAlertDialogBuilder(this$0).setTitle(R.string.pref_desktop_show_notification_title).setMessage(R.string.pref_desktop_show_notification_content).setPositiveButton(R.string.yes, new LauncherSettingDialogListener(this$0, 2)).setNegativeButton(R.string.no, null).show();
				} else {
					// The second setMessage replaces the first, so only the notify_unavailable
					// text appears, and there is only an ok button.
					new MaterialAlertDialogBuilder(this$0).setTitle(R.string.pref_desktop_show_notification_title).setMessage(R.string.pref_desktop_show_notification_content).setMessage(R.string.notify_unavailable).setNegativeButton(R.string.ok, null).show();
				}
				// The box is always unchecked here until access is granted, so the setting can
				// never stay on without listener access.
				setting.pref_desktop_show_notification.setChecked(false);
			}
			return false;
		}

		LauncherSetting$62(LauncherSetting setting)
		{
			this$0 = setting;
		}
	}
