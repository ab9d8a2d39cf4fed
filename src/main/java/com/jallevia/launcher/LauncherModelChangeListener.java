package com.jallevia.launcher;

import android.preference.Preference;
import android.text.TextUtils;

import com.jallevia.launcher.setting.data.SettingData;

	/**
	 * Change listener for the launcher model preference that accepts only three known values.
	 */
	final class LauncherModelChangeListener implements Preference.OnPreferenceChangeListener 
	{
		final LauncherSetting launcherSetting;

		LauncherModelChangeListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceChange(Preference preference, Object newValue)
		{
			boolean bool = false;
			// The cast throws ClassCastException for a value that is not a CharSequence.
			CharSequence value = (CharSequence)newValue;
			// TextUtils.equals allows a null value, which simply fails every check.
			if ((TextUtils.equals(value, "launcher_model_normal")) || (TextUtils.equals(value, "launcher_model_s10")) || (TextUtils.equals(value, "launcher_model_ios"))) {
				bool = true;
			}
			// On acceptance the launcher is flagged for restart before the model switch is saved.
			if (bool)
			{
				// The settings screen's onDestroy reads this flag and kills the process, so the
				// switch takes hold once the screen closes.
				LauncherSetting.mRestartLauncher = true;
				SettingData.switchLauncherModel(launcherSetting, (String)newValue);
			}
			// Returning false rejects the change, so unknown values are never persisted.
			return bool;
		}
	}
