package com.jallevia.launcher;

import android.content.DialogInterface;

/**
 * After the default-launcher dialog closes, refreshes the default launcher summary unless the flag
 * was cleared, then sets the flag again for the next dialog.
 */
final class DefaultLauncherDialogDismissListener implements DialogInterface.OnDismissListener {
            final AddNewAppsClickListener owner;

            DefaultLauncherDialogDismissListener(AddNewAppsClickListener owner) {
                this.owner = owner;
            }

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Refreshes only while the flag is true; DefaultLauncherChangeListener sets it
                // before resetting the home choice.
                if(owner.launcherSetting.isUpdataDefaultLauncherSummarry) {
                    owner.launcherSetting.setDefaultLauncherSummary();
                }
                // Reset always, so one skipped refresh never carries over to a later dismissal.
                owner.launcherSetting.isUpdataDefaultLauncherSummarry = true;
            }
        }
