package com.jallevia.launcher.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * System UI access checks.
 */
public final class SystemUIUtils {

    /** True when the user gave this app notification access. */
    public static boolean isNotificationListenerServiceEnabled(Context context) {
        // This is true only when this package is in the system's list of enabled notification
        // listeners.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
