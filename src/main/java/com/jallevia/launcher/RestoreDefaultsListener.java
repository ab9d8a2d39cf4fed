package com.jallevia.launcher;

import android.content.DialogInterface;

import com.jallevia.launcher.setting.data.SettingData;

/**
 * The restore-defaults dialog's confirm button (kind 2): puts every setting back to its default.
 */
final class RestoreDefaultsListener implements DialogInterface.OnClickListener {
    private final LauncherSetting launcherSetting;
    private final int kind;

    RestoreDefaultsListener(LauncherSetting launcherSetting, int kind) {
        this.launcherSetting = launcherSetting;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Other kinds ignore the click and change nothing.
        if (kind == 2) {
            SettingData.restoreDefaults(launcherSetting);
            // Recreating rebuilds the screen so every preference reads the restored values instead
            // of showing the old ones.
            launcherSetting.recreate();
        }
    }
}
