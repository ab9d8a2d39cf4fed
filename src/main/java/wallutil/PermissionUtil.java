package wallutil;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The permission to read the user's photos.
 */
public final class PermissionUtil {
    private static String photoPermission() {
        // From API 33, photo access is granted by READ_MEDIA_IMAGES instead of the older storage
        // permission.
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasPermission(Activity activity) {
        return activity.checkSelfPermission(photoPermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, int requestCode) {
        // The answer comes back to the activity's onRequestPermissionsResult under requestCode.
        activity.requestPermissions(new String[] { photoPermission() }, requestCode);
    }
}
