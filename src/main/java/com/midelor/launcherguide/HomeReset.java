package com.midelor.launcherguide;

import android.content.Context;
import android.content.Intent;

/**
 * Stops this app from being the default home app, so the system asks again which home to use.
 */
public final class HomeReset {

    public static void reset(Context context) {
        // This removes the defaults this package set, including its place as the default home app.
        context.getPackageManager().clearPackagePreferredActivities(context.getPackageName());
        // With no default left, starting HOME makes the system ask which home to use.
        context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Same as reset.
     */
    public static void resetDefaultHome(Context context) {
        reset(context);
    }
}
