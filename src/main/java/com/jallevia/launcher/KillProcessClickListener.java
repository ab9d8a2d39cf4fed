/*
 * Ends the app's own process when its preference is clicked, after first notifying the analytics
 * agent.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.umeng.analytics.MobclickAgent;

final class KillProcessClickListener implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  KillProcessClickListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    // This call must come first: killProcess on the app's own pid ends the process at once, so
    // nothing after it runs, not even the return.
    MobclickAgent.onKillProcess(launcherSetting.getApplicationContext());
    android.os.Process.killProcess(android.os.Process.myPid());
    return false;
  }
}
