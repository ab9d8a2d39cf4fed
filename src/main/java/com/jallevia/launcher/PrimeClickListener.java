package com.jallevia.launcher;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.Toast;

import com.model.x.launcher.R;

	/**
	 * Click handler that either reports an existing prime user or opens the prime features screen.
	 */
	final class PrimeClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		PrimeClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
		
		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			CheckBoxPreference missedCallCount = LauncherSetting.mMissedCallCount;
			LauncherSetting setting = launcherSetting;
			// A user with isCharge set only gets the short toast and never reaches the features
			// screen.
			if (setting.isCharge) {
				// Duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(setting, R.string.prime_user, 0).show();
			} else {
				PrimeFeaturesPrefActivity.startActivity(setting);
			}
			// False is returned on both paths, so the click is never consumed.
			return false;
		}
	}
