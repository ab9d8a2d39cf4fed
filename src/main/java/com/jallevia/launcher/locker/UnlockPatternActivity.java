package com.jallevia.launcher.locker;

import android.app.Activity;
import android.content.Intent;

/**
 * Asks for the unlock pattern.
 */
public class UnlockPatternActivity extends Activity {

    public static void startUnlockActivity(Activity activity, String packageName, String className, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UnlockPatternActivity.class), requestCode);
    }
}
