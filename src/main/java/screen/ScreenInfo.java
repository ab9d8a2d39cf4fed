package screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's width in pixels and density, read from the display when the app starts.
 */
public final class ScreenInfo {
    public static int width;
    public static float density;

    /**
     * Must run before width or density are read; they are 0 until then and aren't refreshed on
     * rotation.
     */
    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        density = metrics.density;
    }
}
