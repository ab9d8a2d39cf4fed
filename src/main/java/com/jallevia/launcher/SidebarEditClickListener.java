/*
 * Starts SidebarEditActivity on click with "isDark" fixed to false. Unlike the listeners here that
 * read night mode from SettingData, it adds no launch flag.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;

import com.jallevia.slidingmenu.custom.SidebarEditActivity;

final class SidebarEditClickListener implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  SidebarEditClickListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    Context context = launcherSetting;
    Intent intent = new Intent(launcherSetting, SidebarEditActivity.class);
    intent.putExtra("isDark", false);
    context.startActivity(intent);
    // Returning true marks the click as handled, so the rest of the default preference handling is
    // skipped.
    return true;
  }
}
