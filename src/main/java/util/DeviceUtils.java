package util;

import android.os.Build;

/**
 * What the device supports.
 */
public final class DeviceUtils {
    /** Right-to-left layouts came with API 17. */
    public static final boolean rtlSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
}
