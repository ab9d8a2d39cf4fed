package device;

import android.os.Build;

/**
 * What the device's platform supports.
 */
public final class DeviceCheck {
    /** Wallpaper flags (system or lock screen) came with API 24. */
    public static boolean supportsWallpaperFlags() {
        // True on API 24 and above, false below.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
