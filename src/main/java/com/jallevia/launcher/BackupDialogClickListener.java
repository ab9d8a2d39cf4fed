/*
 * Shows a backup dialog when its preference is clicked, with a confirm button wired to
 * BackupConfirmListener (argument 0) and a cancel button. After the dialog is shown, it fills the
 * layout's title field with a timestamp and, in night mode, changes the color of one text view.
 */
package com.jallevia.launcher;

import android.preference.Preference;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;

import java.util.Calendar;

final class BackupDialogClickListener implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  BackupDialogClickListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    LauncherSetting launcherSetting = this.launcherSetting;
    MaterialAlertDialogBuilder builder =
        new MaterialAlertDialogBuilder(this.launcherSetting);
    // A null cancel listener means the cancel button only dismisses the dialog.
    builder.setTitle(R.string.pref_more_backup_title).setView(R.layout.dialog_create_backup).setPositiveButton(R.string.confirm, new BackupConfirmListener(this.launcherSetting, 0)).setNegativeButton(R.string.cancel, null);
    AlertDialog dialog = builder.show();
    // Views from setView(layout id) exist only once the dialog is shown, so they are looked up
    // through the window's decor view after show() rather than before.
    View sourceView = dialog.getWindow().getDecorView();
    if (sourceView != null) {
      ((EditText) sourceView.findViewById(R.id.backupTitleId)).setText(DateFormat.format("yyyy-MM-dd_kk-mm-ss", Calendar.getInstance()));
      TextView textView = (TextView) sourceView.findViewById(R.id.textId);
      // Only night mode changes the text color; otherwise the layout's own color is kept.
      if (SettingData.getNightModeEnable(launcherSetting)) {
        textView.setTextColor(-1);
      }
    }
    return false;
  }
}
