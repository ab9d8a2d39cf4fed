package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Umeng analytics SDK: events go to the Android log; nothing is sent anywhere. */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", eventId);
    }

    /** Called before the app kills its own process; there is nothing to flush here. */
    public static void onKillProcess(Context context) {
        Log.d("MobclickAgent", "onKillProcess");
    }
}
