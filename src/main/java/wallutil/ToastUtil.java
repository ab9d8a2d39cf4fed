package wallutil;

import android.widget.Toast;

import app.toast.ToastCompat;

/**
 * Toast fixes for the photo wall.
 */
public final class ToastUtil {
    /** Keeps a toast from crashing on API 24 and 25 (see ToastCompat). */
    public static void patch(Toast toast) {
        // Callers in the photo wall go through this rather than calling ToastCompat directly.
        ToastCompat.patch(toast);
    }
}
