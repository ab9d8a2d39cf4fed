package util;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public final class DisplayUtil {
    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, giving 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
