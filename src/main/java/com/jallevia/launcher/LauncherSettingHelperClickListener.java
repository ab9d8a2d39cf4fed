/*
 * Opens LauncherSettingHelper, with the settings activity as context, when its preference is
 * clicked. It returns false so the click is not marked consumed.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import helper.LauncherSettingHelper;

final class LauncherSettingHelperClickListener implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  LauncherSettingHelperClickListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    LauncherSettingHelper.open(launcherSetting);
    return false;
  }
}
