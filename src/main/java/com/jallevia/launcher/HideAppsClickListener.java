package com.jallevia.launcher;

import android.preference.Preference;
import android.text.TextUtils;

import com.model.x.launcher.R;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.setting.data.SettingData;

	/**
	 * Click handler for hidden apps; the two launcher styles use different screens.
	 */
	final class HideAppsClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		HideAppsClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// IS_IOS_LAUNCHER is set from the saved model in LauncherSetting.onCreate, so this
			// branch follows the model at the time the screen opened.
			if (!Utilities.IS_IOS_LAUNCHER)
			{
				// Request code 33 identifies the result of the app picker, which is seeded with
				// the current hidden-apps JSON.
				ChoseAppsActivity.startActivityForJsonResult(launcherSetting, SettingData.getHideAppsJson(launcherSetting), launcherSetting.getString(R.string.select_app_to_hide), 33);
			}
			else
			{
				// The unlock screen is shown only when locking is on and a pattern is stored; an
				// empty pattern skips it.
				if ((SettingData.getCommonLockHiddenApp(launcherSetting)) && (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(launcherSetting)))) {
					// Request code 1101 marks the unlock result, and 1001 the direct hidden-apps
					// screen.
					UnlockPatternActivity.startUnlockActivity(launcherSetting, null, null, 1101);
				} else {
					// 1001 equals REQUEST_HIDDEN_APPS, the same code used after a successful
					// unlock.
					HideAppsShowActivity.startActivity(launcherSetting, 1001);
				}
			}
			return false;
		}
	}
