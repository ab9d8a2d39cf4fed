package com.jallevia.launcher;

import android.app.Activity;
import android.content.Intent;

/**
 * Picks several apps; the result is their JSON.
 */
public class ChoseAppsActivity extends Activity {

    public static void startActivityForJsonResult(Activity activity, String json, String title, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChoseAppsActivity.class)
                .putExtra("json", json).putExtra("title", title), requestCode);
    }
}
