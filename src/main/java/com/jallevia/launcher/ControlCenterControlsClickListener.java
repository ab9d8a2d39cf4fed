package com.jallevia.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.jallevia.launcher.setting.data.SettingData;

import settings.ControlCenterControlsSetting;

/**
 * Opens the control center controls settings, passing the current night mode.
 */
final class ControlCenterControlsClickListener
    implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  ControlCenterControlsClickListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    boolean isNightMode = SettingData.getNightModeEnable(launcherSetting);
    Intent intent = new Intent(launcherSetting,
        ControlCenterControlsSetting.class);
    intent.putExtra("isDark",
        Boolean.valueOf(isNightMode));
    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(268435456);
    launcherSetting.startActivity(intent);
    return false;
  }
}
