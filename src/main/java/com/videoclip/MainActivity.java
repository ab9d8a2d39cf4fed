package com.videoclip;

import android.app.Activity;
import android.content.Intent;

/**
 * The video clip module's start screen.
 */
public class MainActivity extends Activity {

    /** Opens the clip screen. */
    public static void onPreviewClick(MainActivity activity) {
        activity.startActivity(new Intent(activity, VideoClipActivity.class));
    }

    /** Back. */
    public static void onNavigationClick(MainActivity activity) {
        activity.finish();
    }
}
