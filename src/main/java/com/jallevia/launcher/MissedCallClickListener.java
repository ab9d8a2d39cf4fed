/*
 * Handles clicks on the static missed call count switch. When the switch reads checked, it is
 * reset to unchecked and the notification app chooser opens with the packages saved under the
 * missed call key.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.hide.ChoseNotificationAppActivity;
import com.jallevia.launcher.setting.data.SettingData;

final class MissedCallClickListener
    implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  MissedCallClickListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    // When the switch reads unchecked, the click does nothing beyond default handling.
    if (LauncherSetting.mMissedCallCount.isChecked()) {
      LauncherSetting.mMissedCallCount.setChecked(false);
      // The same key string is used to look up saved packages in SettingData and is also passed to
      // the chooser.
      ChoseNotificationAppActivity.startActivity(launcherSetting, SettingData.getNotificationAppsPkg(launcherSetting, "pref_more_missed_call_count_string"), "pref_more_missed_call_count_string");
    }
    return false;
  }
}
