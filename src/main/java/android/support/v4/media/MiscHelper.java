/*
 * Static helpers for list building, string building, integer and float offset arithmetic and
 * logging, plus an instance that serves as a ripple listener, a main-thread object provider and a
 * week provider. getWeek turns the day number from e0_2.a into a 1-based week number.
 */
package android.support.v4.media;

import ads.AdRequestCallback;
import calendar.WeekProvider;
import com.android.billingclient.api.e0_2;
import com.google.android.gms.ads.AdError;
import com.ironsource.mediationsdk.logger.IronLog;
import com.welrovan.theme.store.RippleView;
import com.jallevia.launcher.LauncherAppWidgetInfo;
import com.jallevia.launcher.util.MainThreadInitializedObject;
import sdk.SdkConstants;

import java.util.ArrayList;
import java.util.Map;

public final class MiscHelper implements RippleView.RippleListener, MainThreadInitializedObject.ObjectProvider, WeekProvider {
    /**
     * Adds the given item to arrayList, then returns a separate new LauncherAppWidgetInfo built
     * from i and i2. That new object is not added to the list.
     */
    public static LauncherAppWidgetInfo addAndCreate(ArrayList arrayList, LauncherAppWidgetInfo launcherAppWidgetInfo, int i, int i2) {
        arrayList.add(launcherAppWidgetInfo);
        return new LauncherAppWidgetInfo(i, i2);
    }

    public static String concat(String str, Object obj) {
        return new StringBuilder(str).append(obj).toString();
    }

    /**
     * Appends to the caller's builder, so sb keeps the added text after the call. For sb holding
     * "w=", the arguments (5, "px") give "w=5px".
     */
    public static String appendToString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Joins str and str2 and writes the result to ironLog at verbose level.
     */
    public static void logVerbose(String str, String str2, IronLog ironLog) {
        ironLog.verbose(new StringBuilder(str).append(str2).toString());
    }

    /**
     * (f - f2) / f3 + f4. With f3 = 0 the result is infinity or NaN rather than an exception.
     */
    public static float offsetDivided(float f, float f2, float f3, float f4) {
        return ((f - f2) / f3) + f4;
    }

    /**
     * Integer division truncates toward zero, so (17, 2, 4, 1) gives 15 / 4 = 3, plus 1, which is
     * 4. An i3 of 0 throws ArithmeticException.
     */
    public static int offsetDivided(int i, int i2, int i3, int i4) {
        return ((i - i2) / i3) + i4;
    }

    public static void log(AdError adError) {
        if (adError != null) {
            adError.toString();
        }
    }

    public static void log(com.ironsource.sdk.g.d_2.e sdkEvent) {
        if (sdkEvent != null) {
            sdkEvent.toString();
        }
    }

    public static void log(Map map) {
        if (map != null) {
            map.toString();
        }
    }

    @Override // calendar.WeekProvider
    public Integer getWeek(Long l, AdRequestCallback adRequestCallback) {
        // With n = e0_2.a(l), the week is (n - 1) / 7 + 1 in integer division. n from 1 to 7 gives
        // 1, and n = 8 gives 2.
        return ((e0_2.a(l) - 1) / 7) + 1;
    }

    @Override // com.welrovan.theme.store.RippleView.RippleListener
    public void onRippleComplete(RippleView rippleView) {
        int i = SdkConstants.mode;
    }
}
