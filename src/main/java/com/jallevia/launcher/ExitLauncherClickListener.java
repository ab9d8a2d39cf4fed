/*
 * Exits the launcher from settings. It broadcasts an exit action to the app's own package, resets
 * the home choice when this app is the default launcher, and then finishes the settings activity.
 */
package com.jallevia.launcher;

import android.content.Intent;
import android.preference.Preference;

import com.midelor.launcherguide.HomeReset;

final class ExitLauncherClickListener implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  ExitLauncherClickListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    Intent intent = new Intent("com.model.x.launcher.broadcast.action_exit_launcher");
    // setPackage limits delivery to receivers in that one package.
    intent.setPackage("com.model.x.launcher");
    launcherSetting.sendBroadcast(intent);
    if (LauncherSetting.isDefaultLauncher(launcherSetting)) {
      HomeReset.reset(launcherSetting);
    }
    // finish runs last, after the broadcast and reset calls have used the activity as their
    // context.
    launcherSetting.finish();
    return false;
  }
}
