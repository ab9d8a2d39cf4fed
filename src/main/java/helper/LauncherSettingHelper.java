package helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Ways out of the launcher settings: the app's system settings page and the feedback screen.
 */
public final class LauncherSettingHelper {

    public static void open(Context context) {
        // NEW_TASK lets a non-Activity context start this screen. The "package" URI names this
        // app's details page.
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void sendFeedback(Context context) {
        // NEW_TASK lets a non-Activity context start this screen.
        context.startActivity(new Intent(context, com.example.feedback_client.MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
