package com.jallevia.launcher;

import android.content.Intent;
import android.os.Build;
import android.preference.Preference;

import com.model.x.launcher.R;

/**
 * Applies a folder background choice; value 6 also asks the user to pick a custom image.
 */
final class FolderPreviewBackgroundChangeListener implements Preference.OnPreferenceChangeListener {
        final LauncherSetting launcherSetting;

        FolderPreviewBackgroundChangeListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Throws NumberFormatException if the entry value is not an integer string.
            int value = Integer.parseInt((String) newValue);
            // The blur broadcast goes out for every value and before the picker opens, so the
            // launcher is told even if no image is chosen.
            LauncherSetting.notifyFolderBlurRadiusChanged(launcherSetting);
            if (value == 6) {
                try {
                    Intent intent = new Intent().setType("image/*");
                    // Below API 19 the GET_CONTENT action is used; newer versions use PICK to
                    // choose from images.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT){
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                    }else{
                        intent.setAction(Intent.ACTION_PICK);
                    }
                    // Request code 1 is how the activity recognises the returned image; a missing
                    // picker app is ignored.
                    launcherSetting.startActivityForResult(
                            Intent.createChooser(intent, launcherSetting.getString(R.string.folder_custom_select_title)), 1);
                } catch (Exception e) {

                }
            }
            // True saves the chosen value even when the picker fails to open; the image itself
            // comes back later through onActivityResult.
            return true;
        }

    }
