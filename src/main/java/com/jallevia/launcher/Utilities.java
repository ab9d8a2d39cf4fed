package com.jallevia.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

/**
 * Platform checks and the launcher-wide state they depend on.
 */
public final class Utilities {
    /**
     * Both flags are fixed at class load from the running SDK level.
     */
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean ATLEAST_JB_MR2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    /** True while the launcher runs in its iOS model (set from the stored model). */
    public static boolean IS_IOS_LAUNCHER;

    /** True when this app is the home app the system starts. */
    public static boolean isDefaultLauncher(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // With no default home set, MATCH_DEFAULT_ONLY resolves to the system chooser, not an app,
        // so the package check fails then.
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null
                && context.getPackageName().equals(info.activityInfo.packageName);
    }
}
