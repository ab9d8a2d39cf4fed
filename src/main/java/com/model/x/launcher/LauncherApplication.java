package com.model.x.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jallevia.launcher.util.AppUtil;
import com.welrovan.theme.store.KKStoreTabHostActivity;

import screen.ScreenInfo;
import themeui.PrimeRateDialogHost;

/**
 * The app: reads the screen's size at start, and asks a prime user once to rate the app.
 */
public class LauncherApplication extends Application implements PrimeRateDialogHost {

    @Override
    public void onCreate() {
        super.onCreate();
        // Read once at process start, before any activity runs.
        ScreenInfo.init(this);
    }

    @Override
    public boolean showPrimeRateDialog(Activity activity) {
        SharedPreferences prefs = getSharedPreferences("prime_rate", MODE_PRIVATE);
        // Asked at most once while the app's data lasts: the flag is saved before the dialog
        // shows, so dismissing it never brings it back.
        if (!KKStoreTabHostActivity.isPrimeUser(this) || prefs.getBoolean("asked", false)) {
            return false;
        }
        prefs.edit().putBoolean("asked", true).apply();
        new MaterialAlertDialogBuilder(activity).setTitle(R.string.prime_rate_title)
                .setPositiveButton(R.string.setting_rate_rate, (dialog, which) -> AppUtil.gotoGooglePlay(this, getPackageName()))
                .setNegativeButton(R.string.cancel, null)
                .show();
        // True tells the caller the dialog was shown.
        return true;
    }
}
