package com.jallevia.launcher;

import android.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

	/**
	 * Click handler that shows an informational dialog on how to add a desktop.
	 */
	final class HowToAddDesktopClickListener implements Preference.OnPreferenceClickListener 
	{
		final LauncherSetting launcherSetting;

		@Override
		public final boolean onPreferenceClick(Preference preference)
		{
			// The dialog has no buttons set here, so it only closes through the builder's default
			// dismissal.
			new com.google.android.material.dialog.MaterialAlertDialogBuilder(launcherSetting).setTitle(R.string.pref_desktop_how_to_add_desktop_title).setMessage(R.string.pref_desktop_how_to_add_desktop_content).show();
			// Returning false leaves the preference's own click handling in place.
			return false;
		}

		/**
		 * The settings screen is the dialog's context; the dialog only shows two fixed strings and
		 * saves nothing.
		 */
		HowToAddDesktopClickListener(LauncherSetting setting)
		{
			launcherSetting = setting;
		}
	}
