/*
 * Bridges CustomSwitchPreference's bind callback to the settings activity: each ready() call runs
 * LauncherSetting.refreshAfterBind.
 */
package com.jallevia.launcher;

import com.jallevia.launcher.setting.sub.CustomSwitchPreference;

final class SettingsReadyListener
    implements CustomSwitchPreference.OnBindViewListener {
  private final LauncherSetting launcherSetting;

  SettingsReadyListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final void ready() {
    launcherSetting.refreshAfterBind();
  }
}
