/*
 * A broadcast receiver holding a LauncherSetting reference. It returns early on a null intent and
 * otherwise matches one action together with a true "extra_boolean" extra.
 */
package com.jallevia.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

final class GoogleNowReceiver extends BroadcastReceiver {
  private final LauncherSetting launcherSetting;

  GoogleNowReceiver(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (intent == null) {
      return;
    }
    // TextUtils.equals tolerates a null action, and getBooleanExtra yields false when the extra is
    // missing.
    if (TextUtils.equals(intent.getAction(), "com.model.x.launcher.LauncherSetting.ACTION_CHANGE_BY_SIDEBAR_GOOGLENOW") && intent.getBooleanExtra("extra_boolean", false)) {
      // no settings change is made for this broadcast
    }
  }
}
