/*
 * Static helpers for joining strings, building and logging a verbose line, two small
 * multiply-based formulas, and toString calls on several object types.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.net.Uri;
import android.text.Layout;

import com.ironsource.mediationsdk.logger.IronLog;

import java.net.URL;
import java.util.LinkedList;

public final class StringJoinHelper {
    /**
     * A null uri is appended as "null", so ("uri=", null) gives "uri=null".
     */
    public static String concat(String str, Uri uri) {
        return new StringBuilder(str).append(uri).toString();
    }

    /**
     * With the + operator, a null on either side becomes the text "null".
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static StringBuilder newBuilder(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb;
    }

    /**
     * Leaves both strings appended in the caller's builder. The log line is the builder's whole
     * text, including anything it held before.
     */
    public static void appendAndLog(StringBuilder sb, String str, String str2, IronLog ironLog) {
        sb.append(str);
        sb.append(str2);
        ironLog.verbose(sb.toString());
    }

    /**
     * f * f2 * f3 + f4, so (2, 3, 4, 1) gives 25.
     */
    public static float multiplyAdd(float f, float f2, float f3, float f4) {
        return (f * f2 * f3) + f4;
    }

    /**
     * Multiplies before dividing, so (3, 5, 2, 0) gives 15 / 2 = 7, not 3 / 2 * 5 = 5. An i3 of 0
     * throws ArithmeticException, and a large product can overflow int before the division.
     */
    public static int multiplyDivideAdd(int i, int i2, int i3, int i4) {
        return ((i * i2) / i3) + i4;
    }

    public static void log(ComponentName componentName) {
        if (componentName != null) {
            componentName.toString();
        }
    }

    public static void log(Layout.Alignment alignment) {
        if (alignment != null) {
            alignment.toString();
        }
    }

    public static void log(CharSequence charSequence) {
        if (charSequence != null) {
            charSequence.toString();
        }
    }

    public static void log(URL url) {
        if (url != null) {
            url.toString();
        }
    }

    public static void log(LinkedList linkedList) {
        if (linkedList != null) {
            linkedList.toString();
        }
    }
}
