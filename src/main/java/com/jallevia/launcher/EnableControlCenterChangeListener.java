/*
 * Vetoes enabling pref_enable_control_center whenever
 * LauncherSetting.showDrawOverPermissionDialogTips returns true for a switch-on.
 */
package com.jallevia.launcher;

import android.preference.Preference;

final class EnableControlCenterChangeListener
    implements Preference.OnPreferenceChangeListener {
  private final LauncherSetting launcherSetting;

  EnableControlCenterChangeListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object newVal) {
    // Turning off is always accepted without calling the static check; newVal must be a non-null
    // Boolean.
    if (((Boolean) newVal).booleanValue()

    && LauncherSetting.showDrawOverPermissionDialogTips(launcherSetting)) {
      launcherSetting.pref_enable_control_center.setChecked(false);
      launcherSetting.tempPreference = launcherSetting.pref_enable_control_center;
      // Returning false rejects the change, so the new value is not saved. The switch has already
      // been unchecked and stored in tempPreference.
      return false;
    }
    return true;
  }
}
