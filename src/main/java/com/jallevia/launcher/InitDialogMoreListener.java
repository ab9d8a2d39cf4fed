/*
 * When clicked, passes the more PreferenceScreen supplied at construction to
 * LauncherSetting.initDialogActionBar, then returns false so default click handling still
 * proceeds.
 */
package com.jallevia.launcher;

import android.preference.Preference;
import android.preference.PreferenceScreen;

final class InitDialogMoreListener
    implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;
  /**
   * The screen handed to initDialogActionBar; it is fixed for the listener's lifetime.
   */
  private final PreferenceScreen more;

  InitDialogMoreListener(LauncherSetting launcherSetting, PreferenceScreen more) {
    this.launcherSetting = launcherSetting;
    this.more = more;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    launcherSetting.initDialogActionBar(more);
    return false;
  }
}
