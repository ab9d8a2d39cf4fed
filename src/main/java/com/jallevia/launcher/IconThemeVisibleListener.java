package com.jallevia.launcher;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.setting.sub.CustomPreference;

/**
 * Shows the current theme's icon as the widget of the icon-theme preference once that preference
 * becomes visible.
 */
final class IconThemeVisibleListener implements CustomPreference.OnPreferenceVisibleListener {
        final LauncherSetting launcherSetting;

        IconThemeVisibleListener(LauncherSetting setting) {
            launcherSetting = setting;
        }

        @Override
        public void onPreferenceVisible() {
            // A new ImageView is built on each visibility call and replaces the previous widget.
            ImageView image = new ImageView(launcherSetting);
            // A null or unlisted name skips the four built-in checks and goes to the package
            // lookup.
            String theme_pkg_name = SettingData.getThemePackageName(launcherSetting);
            try {
                // Built-in theme names have no installed package of their own, so they use the
                // bundled launcher icon instead of a package lookup.
                if (TextUtils.equals(theme_pkg_name, "com.model.x.launcher.androidL") ||
                        TextUtils.equals(theme_pkg_name, "native") ||
                        TextUtils.equals(theme_pkg_name, "com.model.x.launcher.colortheme") ||
                        TextUtils.equals(theme_pkg_name, "com.model.x.launcher")) {
                    image.setImageResource(R.mipmap.ic_launcher_home);
                } else {
                    // Throws NameNotFoundException when the theme package is not installed; the
                    // image is then left empty but still attached below.
                    image.setImageDrawable(launcherSetting.getPackageManager().getApplicationIcon(theme_pkg_name));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // This runs even after a failed lookup, so an uninstalled theme shows an empty image
            // rather than the previous one.
            launcherSetting.pref_icon_theme.setWidgetLayout(image);
        }

    }
