package wallutil;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;

/**
 * Full-screen windows for the photo wall screens.
 */
public final class WindowUtil {
    /** Lets the content draw behind the system bars. */
    public static void setupWindow(Window window) {
        // Without this flag, the bar colours set in setupWindowBars are not drawn by the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Window.setDecorFitsSystemWindows exists from API 30; below it, the same system UI flags.
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    /** Makes the system bars transparent. */
    public static void setupWindowBars(Window window) {
        // Transparent bars only show content if setupWindow has let it draw behind them.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public static float dpToPx(float dp, DisplayMetrics metrics) {
        // Multiplies by the density: at density 2.75, 16 dp gives 44 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
