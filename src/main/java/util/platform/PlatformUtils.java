/*
 * Wraps single Android framework calls that need newer API levels, so callers must check the SDK
 * level before using them.
 */
package util.platform;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.DragEvent;
import android.view.FrameMetrics;

public final class PlatformUtils {

    public static long readFrameMetric(FrameMetrics metrics) {
        // FrameMetrics durations are in nanoseconds.
        return metrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION);
    }

    public static Drawable loadBuiltInWallpaper(
            WallpaperManager manager) {
        // Asks for the built-in lock-screen wallpaper drawable by passing FLAG_LOCK rather than
        // the system flag.
        return manager.getBuiltInDrawable(WallpaperManager.FLAG_LOCK);
    }

    /**
     * Takes flags before html, the reverse of Html.fromHtml's order.
     */
    public static Spanned toSpanned(int flags,
            String html) {
        return Html.fromHtml(html, flags);
    }

    public static void requestDragPermissions(Activity activity,
            DragEvent event) {
        activity.requestDragAndDropPermissions(event);
    }
}
