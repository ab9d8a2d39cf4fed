package com.jallevia.launcher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

/**
 * The backup dialog's confirm button (kind 0): saves the settings under the name typed in it.
 */
final class BackupConfirmListener implements DialogInterface.OnClickListener {
    private final LauncherSetting launcherSetting;
    private final int kind;

    BackupConfirmListener(LauncherSetting launcherSetting, int kind) {
        this.launcherSetting = launcherSetting;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other kind is ignored.
        if (kind != 0) {
            return;
        }
        // The field is looked up among the dialog's views, not the activity's.
        EditText title = ((Dialog) dialog).findViewById(R.id.backupTitleId);
        String name = title.getText().toString().trim();
        // A blank or whitespace-only name saves nothing and shows no toast.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        boolean saved = SettingData.backup(launcherSetting, name);
        // The toast reports success or failure.
        Toast.makeText(launcherSetting, saved ? R.string.backup_done : R.string.backup_failed, Toast.LENGTH_SHORT).show();
    }
}
