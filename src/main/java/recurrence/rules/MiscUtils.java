/*
 * Holds static helpers for building strings and maps, rounding, null-guarded toString calls and
 * creating exceptions. It also implements WeekProvider, whose weekOf counts weeks from the first
 * day of the year.
 */
package recurrence.rules;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.billingclient.api.e0_2;
import com.google.android.gms.internal.ads.zzbzt;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.HashMap;

import calendar.CalendarMetrics;
import target.ObservableTarget;
import weeks.WeekProvider;

public final class MiscUtils implements WeekProvider {

    /**
     * The message and cause go only to zzbzt.zzh; the returned RemoteException carries neither,
     * and the caller has to throw it.
     */
    public static RemoteException newRemoteException(String message, Throwable cause) {
        zzbzt.zzh(message, cause);
        return new RemoteException();
    }

    public static com.badlogic.gdx.utils.StringBuilder newCharBuilder(int capacity, char initialChar) {
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder(capacity);
        builder.append(initialChar);
        return builder;
    }

    /**
     * This method, like appendUrl and appendLong, appends to the caller's builder. The builder is
     * changed in place, and the returned string is its whole contents, not only the added text.
     */
    public static String appendPackageName(Context context, StringBuilder builder, String suffix) {
        builder.append(context.getPackageName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendUrl(String url, StringBuilder builder) {
        builder.append(UMLogUtils.makeUrl(url));
        return builder.toString();
    }

    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static HashMap<String, String> singletonMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Values pair with keys by position despite the mixed argument order: a goes to key1, b to
     * key2, c to key3 and d to key4. A repeated key keeps the later value.
     */
    public static void putIntEntries(int a, HashMap<String, Integer> map, String key1, int b, String key2, int c, String key3, int d, String key4) {
        map.put(key1, a);
        map.put(key2, b);
        map.put(key3, c);
        map.put(key4, d);
    }

    /**
     * Math.round adds 0.5 and floors: (1 + 0.5) * 3 = 4.5 gives 5, while -4.5 gives -4.
     */
    public static int roundScaled(float value1, float value2, float factor) {
        return Math.round((value1 + value2) * factor);
    }

    /**
     * Null input is skipped, so these log methods never throw on null.
     */
    public static void logContext(Context context) {
        if (context != null) {
            context.toString();
        }
    }

    public static void logBinder(IBinder binder) {
        if (binder != null) {
            binder.toString();
        }
    }

    public static void logTarget(ObservableTarget target) {
        if (target != null) {
            target.toString();
        }
    }

    @Override
    public Integer weekOf(Long instance, CalendarMetrics settings) {
        final int y = e0_2.w(instance);
        final int m = e0_2.k(instance);
        int d = e0_2.a(instance);
        d = settings.getDayOfYear(y, m, d);
        // Weeks start on day 1 of the year whatever its weekday: days 1 to 7 give 1, day 8 gives
        // 2, and day 365 gives 53.
        return (d - 1) / 7 + 1;
    }

}
