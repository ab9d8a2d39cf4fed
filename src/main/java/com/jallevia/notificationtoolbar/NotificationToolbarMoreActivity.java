package com.jallevia.notificationtoolbar;

import android.app.Activity;

/**
 * More settings of the notification toolbar.
 */
public class NotificationToolbarMoreActivity extends Activity {

    /** The toolbar's back control: closes the screen. */
    public static void onToolbarClick(NotificationToolbarMoreActivity activity) {
        activity.finish();
    }
}
