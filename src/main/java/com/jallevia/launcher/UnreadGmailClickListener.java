/*
 * Handles clicks on the static unread Gmail count switch. When the switch reads checked, it is set
 * back to unchecked and the notification app chooser opens with the packages saved under the Gmail
 * key.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.hide.ChoseNotificationAppActivity;
import com.jallevia.launcher.setting.data.SettingData;

final class UnreadGmailClickListener
    implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  UnreadGmailClickListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    // When the switch reads unchecked, the click does nothing beyond default handling.
    if (LauncherSetting.mUnreadGmailCount.isChecked()) {
      LauncherSetting.mUnreadGmailCount.setChecked(false);
      // One key string both looks up saved packages in SettingData and is passed to the chooser.
      ChoseNotificationAppActivity.startActivity(launcherSetting, SettingData.getNotificationAppsPkg(launcherSetting, "pref_more_unread_gmail_count_string"), "pref_more_unread_gmail_count_string");
    }
    return false;
  }
}
