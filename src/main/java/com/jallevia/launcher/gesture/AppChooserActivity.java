package com.jallevia.launcher.gesture;

import android.app.Activity;
import android.content.Intent;

/**
 * Picks the app that a gesture opens.
 */
public class AppChooserActivity extends Activity {

    public static void showAppChooserAcivity(Activity activity, String prefKey, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AppChooserActivity.class).putExtra("pref_key", prefKey), requestCode);
    }
}
