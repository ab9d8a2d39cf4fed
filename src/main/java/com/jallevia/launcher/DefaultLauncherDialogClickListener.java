package com.jallevia.launcher;

import android.content.DialogInterface;

import com.midelor.launcherguide.HomeReset;

/**
 * The "set default launcher" button (kind 2): lets the user pick this app as the home app.
 */
final class DefaultLauncherDialogClickListener implements DialogInterface.OnClickListener {
    private final AddNewAppsClickListener owner;
    private final int kind;

    DefaultLauncherDialogClickListener(AddNewAppsClickListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 2) {
            HomeReset.resetDefaultHome(owner.launcherSetting);
        }
    }
}
