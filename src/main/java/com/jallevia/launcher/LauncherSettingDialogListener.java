package com.jallevia.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * The notification dialog's "yes" (kind 2): opens the system's notification access settings.
 */
final class LauncherSettingDialogListener implements DialogInterface.OnClickListener {
    private final LauncherSetting launcherSetting;
    private final int kind;

    LauncherSettingDialogListener(LauncherSetting launcherSetting, int kind) {
        this.launcherSetting = launcherSetting;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every kind other than 2 ignores the click, and the pressed button (which) is never
        // checked; only the kind fixed at construction decides.
        if (kind == 2) {
            launcherSetting.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }
}
