package com.jallevia.launcher.hide;

import android.app.Activity;
import android.content.Intent;

/**
 * Picks the apps whose unread count a badge shows.
 */
public class ChoseNotificationAppActivity extends Activity {

    public static void startActivity(Activity activity, String pkgs, String prefKey) {
        activity.startActivity(new Intent(activity, ChoseNotificationAppActivity.class)
                .putExtra("pkgs", pkgs).putExtra("pref_key", prefKey));
    }
}
