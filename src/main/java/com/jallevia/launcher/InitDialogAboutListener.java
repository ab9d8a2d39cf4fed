/*
 * When clicked, passes the about PreferenceScreen supplied at construction to
 * LauncherSetting.initDialogActionBar, then returns false so default click handling still
 * proceeds.
 */
package com.jallevia.launcher;

import android.preference.Preference;
import android.preference.PreferenceScreen;

final class InitDialogAboutListener
    implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;
  /**
   * The screen handed to initDialogActionBar; it is fixed for the listener's lifetime.
   */
  private final PreferenceScreen about;

  InitDialogAboutListener(LauncherSetting launcherSetting, PreferenceScreen about) {
    this.launcherSetting = launcherSetting;
    this.about = about;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    launcherSetting.initDialogActionBar(about);
    return false;
  }
}
