package com.jallevia.launcher;

import android.preference.Preference;

/**
 * Opens the restore dialog owned by the settings screen.
 */
final class CreateRestoreDialogListener
    implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  CreateRestoreDialogListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    launcherSetting.createRestoreDialog();
    return false;
  }
}
