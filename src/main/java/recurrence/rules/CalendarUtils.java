/*
 * Groups static helpers for string concatenation, small float formulas, null-guarded toString
 * calls and a shape code to name lookup. It also implements WeekProvider, whose weekOf derives a
 * week value from the day and the month's length.
 */
package recurrence.rules;

import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.e0_2;
import com.ironsource.mediationsdk.IronSource;
import com.jallevia.launcher.Launcher;

import java.util.Random;

import calendar.CalendarMetrics;
import weeks.WeekProvider;

public final class CalendarUtils implements WeekProvider {

    /**
     * StringBuilder.append(Object) goes through String.valueOf, so a null fragment adds the text
     * null.
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * For example, w 2, h 3, r 0.5 and c 10 give 10 - 3 = 7.
     */
    public static float computeResidual(float w, float h, float r, float c) {
        return c - w * h * r;
    }

    /**
     * nextFloat lies in [0, 1), so the result lies in [-offset, range - offset); range 10 and
     * offset 5 give [-5, 5).
     */
    public static float randomOffset(Random rnd, float range, float offset) {
        return rnd.nextFloat() * range - offset;
    }

    /**
     * Each of these log methods calls toString only on a non-null argument, so null input does
     * nothing and never throws.
     */
    public static void logUri(Uri uri) {
        if (uri != null) {
            uri.toString();
        }
    }

    public static void logParcelable(Parcelable parcelable) {
        if (parcelable != null) {
            parcelable.toString();
        }
    }

    public static void logCallback(MediaBrowserCompat.ConnectionCallback callback) {
        if (callback != null) {
            callback.toString();
        }
    }

    public static void logParent(ViewParent parent) {
        if (parent != null) {
            parent.toString();
        }
    }

    public static void logAdUnit(IronSource.AD_UNIT adUnit) {
        if (adUnit != null) {
            adUnit.toString();
        }
    }

    public static void logState(Launcher.State state) {
        if (state != null) {
            state.toString();
        }
    }

    /**
     * Codes other than 1, 2 and 3 return the four-letter string null, not a null reference.
     */
    public static String shapeName(int shape) {
        if (shape == 1) {
            return "CROP";
        } else if (shape == 2) {
            return "ROUND";
        } else if (shape == 3) {
            return "SQUIRCLE";
        }
        return "null";
    }

    @Override
    public Integer weekOf(Long instance, CalendarMetrics settings) {
        final int year = e0_2.w(instance);
        final int month = e0_2.k(instance);
        final int day = e0_2.a(instance);
        final int index = settings.getDaysPerMonth(year, month);
        // Integer division truncates toward zero: day 10 of a 31-day month gives -21 / 7 - 1 = -4,
        // and the month's last day gives -1.
        return (day - index) / 7 - 1;
    }

}
