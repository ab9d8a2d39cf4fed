package com.jallevia.launcher;

import android.content.Context;
import android.os.Build;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

/**
 * From Oreo on, adding new apps to the desktop needs this app to be the default launcher;
 * otherwise the box is unticked and the user is asked to set it.
 */
final class AddNewAppsClickListener implements Preference.OnPreferenceClickListener {
        final LauncherSetting launcherSetting;

        AddNewAppsClickListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // Below Oreo nothing is checked, and the box keeps whatever state the click gave it.
            if(Utilities.ATLEAST_OREO){
                // The settings activity serves as context for the check, the resources and the
                // dialog.
                final Context context = launcherSetting;
                // When this app is already the default launcher, the tick stands.
                if (!Utilities.isDefaultLauncher(context)){
                    final CheckBoxPreference checkbox = (CheckBoxPreference) preference;
                    // Only a box that was just ticked is reverted; unticking needs no prompt.
                    if(checkbox.isChecked()){
                        // Unticked before the dialog shows, so the setting stays off whatever the
                        // user answers.
                        checkbox.setChecked(false);
                        MaterialAlertDialogBuilder dialog_builder = new MaterialAlertDialogBuilder(launcherSetting);
                        // Xiaomi, Meizu and HONOR get their own instructions appended to the
                        // common message; the names must match Build.BRAND exactly, case included.
                        if(Build.BRAND.equals("Xiaomi")){
                            dialog_builder.setMessage(context.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o) + context.getResources().getString(R.string.pref_set_default_launcher_dialog_on_xiaomi_msg));
                        }else if(Build.BRAND.equals("Meizu")){
                            dialog_builder.setMessage(context.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o) + context.getResources().getString(R.string.pref_set_default_launcher_dialog_on_meizu_msg));
                        }else if(Build.BRAND.equals("HONOR")){
                            dialog_builder.setMessage(context.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o) + context.getResources().getString(R.string.pref_set_default_launcher_dialog_on_honor_msg));
                        }else{
                            // Every other brand gets the generic instructions after the common
                            // message.
                            dialog_builder.setMessage(context.getResources().getString(R.string.pref_add_new_apps_to_desktop_over_o) + context.getResources().getString(R.string.pref_set_default_launcher_dialog_on_msg));}
                        // The positive button, given code 2, leads the user to set the default
                        // launcher.
                        dialog_builder.setTitle(R.string.pref_set_default_launcher_title)
                                .setPositiveButton(R.string.pref_set_default_launcher_title, new DefaultLauncherDialogClickListener(this, 2))
                                .setOnDismissListener(new DefaultLauncherDialogDismissListener(this))
                                .show();
                    }
                }
            }
            // False leaves the click to the preference's default handling.
            return false;
        }

    }
