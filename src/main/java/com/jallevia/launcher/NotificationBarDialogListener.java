package com.jallevia.launcher;

import android.content.DialogInterface;
import android.preference.CheckBoxPreference;

/**
 * Confirms hiding the notification bar: the box is ticked, and dark status icons, which a hidden
 * bar cannot show, are turned off.
 */
final class NotificationBarDialogListener implements DialogInterface.OnClickListener {
    private final LauncherSetting launcherSetting;
    private final CheckBoxPreference hideNotificationBar;
    private final CheckBoxPreference statusDarkIcon;

    NotificationBarDialogListener(LauncherSetting launcherSetting, CheckBoxPreference hideNotificationBar,
            CheckBoxPreference statusDarkIcon) {
        this.launcherSetting = launcherSetting;
        this.hideNotificationBar = hideNotificationBar;
        this.statusDarkIcon = statusDarkIcon;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        hideNotificationBar.setChecked(true);
        // The dark icon preference may be absent; a null one is skipped and only the bar box
        // changes.
        if (statusDarkIcon != null) {
            // The option is disabled, not unticked, so its checked state and stored value stay as
            // they were.
            statusDarkIcon.setEnabled(false);
        }
    }
}
