package com.jallevia.launcher;

import android.content.Intent;
import android.os.Build;
import android.preference.Preference;

import com.model.x.launcher.R;

/**
 * Applies a folder background choice; value 6 also asks the user to pick a custom image.
 */
final class LauncherSetting$43 implements Preference.OnPreferenceChangeListener {
        final LauncherSetting launcherSetting;

        LauncherSetting$43(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Throws NumberFormatException if the entry value is not an integer string.
            int value = Integer.parseInt((String) newValue);
            LauncherSetting setting = launcherSetting;
            LauncherSetting.notifyFolderBlurRadiusChanged(setting);
            if (value == 6) {
                try {
                    Intent intent = new Intent().setType("image/*");
                    // Below API 19 the GET_CONTENT action is used; newer versions use PICK to
                    // choose from images.
                    if(Build.VERSION.SDK_INT < 19){
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                    }else{
                        intent.setAction(Intent.ACTION_PICK);
                    }
                    // Request code 1 is how the activity recognises the returned image; a missing
                    // picker app is ignored.
                    setting.startActivityForResult(
                            Intent.createChooser(intent, setting.getString(R.string.folder_custom_select_title)), 1);
                } catch (Exception e) {

                }
            }
            return true;
        }

    }
