package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.text.TextUtils;

import com.model.x.launcher.R;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.setting.data.SettingData;

	/**
	 * Click handler for hidden apps; the two launcher styles use different screens.
	 */
	final class LauncherSetting$70 implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting this$0;

		LauncherSetting$70(LauncherSetting setting)
		{
			this$0 = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			if (!Utilities.IS_IOS_LAUNCHER)
			{
				LauncherSetting setting = this$0;
				// Request code 33 identifies the result of the app picker, which is seeded with
				// the current hidden-apps JSON.
				ChoseAppsActivity.startActivityForJsonResult(setting, SettingData.getHideAppsJson(setting), this$0.getString(R.string.select_app_to_hide), 33);
			}
			else
			{
				CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
				LauncherSetting setting = this$0;
				// The unlock screen is shown only when locking is on and a pattern is stored; an
				// empty pattern skips it.
				if ((SettingData.getCommonLockHiddenApp(setting)) && (!TextUtils.isEmpty(SettingData.getCommonChangeUnlockPattern(setting)))) {
					// Request code 1101 marks the unlock result, and 1001 the direct hidden-apps
					// screen.
					UnlockPatternActivity.startUnlockActivity(setting, null, null, 1101);
				} else {
					HideAppsShowActivity.startActivity(setting, 1001);
				}
			}
			return false;
		}
	}
