package com.welrovan.theme.store;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * The store's analytics events.
 */
public final class MobclickThemeReceiver {
    /**
     * The event name goes on unchanged; callers keep names consistent themselves.
     */
    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }
}
