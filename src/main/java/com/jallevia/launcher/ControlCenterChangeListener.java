/*
 * Guards turning on the control center switch. When the new value is true and
 * LauncherSetting.showDrawOverPermissionDialogTips returns true, the switch is forced off and the
 * change is rejected.
 */
package com.jallevia.launcher;

import android.preference.Preference;

final class ControlCenterChangeListener implements Preference.OnPreferenceChangeListener {
  private final LauncherSetting launcherSetting;

  ControlCenterChangeListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object newVal) {
    // newVal must be a non-null Boolean or the cast fails. The short-circuit && means the static
    // check runs only when switching on.
    if (((Boolean) newVal).booleanValue()
    && LauncherSetting.showDrawOverPermissionDialogTips(launcherSetting)) {
      launcherSetting.pref_launcher_control_center.setChecked(false);
      // Records the unchecked switch in the shared tempPreference field of LauncherSetting.
      launcherSetting.tempPreference = launcherSetting.pref_launcher_control_center;
      return false;
    }
    return true;
  }
}
