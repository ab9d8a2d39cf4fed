package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.gesture.AppChooserActivity;

/**
 * Opens the app chooser for a gesture, keyed by the clicked preference key.
 */
final class AppChooserPreferenceListener implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  AppChooserPreferenceListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    // The key tells the chooser which setting the picked app is stored under.
    AppChooserActivity.showAppChooserAcivity(launcherSetting, preference.getKey(), 0);
    // False lets the preference's own click handling run as well.
    return false;
  }
}
