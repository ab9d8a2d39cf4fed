/*
 * Asks for confirmation before restoring defaults. The confirm button runs RestoreDefaultsListener
 * with argument 2, while cancel has no listener and only closes the dialog.
 */
package com.jallevia.launcher;

import android.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

final class RestoreDefaultsClickListener implements Preference.OnPreferenceClickListener {
  private final LauncherSetting launcherSetting;

  RestoreDefaultsClickListener(LauncherSetting launcherSetting) {
    this.launcherSetting = launcherSetting;
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    new MaterialAlertDialogBuilder(launcherSetting).setTitle(R.string.restore_default_title).setMessage(R.string.restore_dialog_msg).setPositiveButton(R.string.confirm, new RestoreDefaultsListener(launcherSetting, 2)).setNegativeButton(R.string.cancel, null).show();
    // Returning false leaves the click unconsumed, so default preference handling continues.
    return false;
  }
}
