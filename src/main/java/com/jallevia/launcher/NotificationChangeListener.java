/*
 * Vetoes enabling the notification switch given at construction whenever
 * LauncherSetting.showDrawOverPermissionDialogTips returns true. In that case it unchecks that
 * switch, stores it in tempPreference and rejects the change.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.setting.sub.CustomSwitchPreference;

final class NotificationChangeListener
    implements Preference.OnPreferenceChangeListener {
  private final LauncherSetting launcherSetting;
  private final CustomSwitchPreference prefNotification;

  NotificationChangeListener(LauncherSetting launcherSetting, CustomSwitchPreference prefNotification) {
    this.launcherSetting = launcherSetting;
    this.prefNotification = prefNotification;
  }

  @Override
  public final boolean onPreferenceChange(Preference preference, Object newVal) {
    // Disabling is accepted directly; newVal must be a non-null Boolean or the cast fails.
    if (((Boolean) newVal).booleanValue()

    && LauncherSetting.showDrawOverPermissionDialogTips(launcherSetting)) {
      prefNotification.setChecked(false);
      launcherSetting.tempPreference = prefNotification;
      return false;
    }
    // Returning true lets the switch keep the new value and save it.
    return true;
  }
}
