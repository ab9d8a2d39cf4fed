/*
 * Static helpers that build strings and builders from mixed strings and ints, add a FingerItem to
 * a list, classify a 1..6 code, compute a scaled offset, and call toString on several object
 * types.
 */
package android.support.v4.media;

import android.content.Intent;
import android.preference.Preference;
import android.widget.FrameLayout;

import com.liveeffectlib.finger.FingerItem;

import java.util.ArrayList;
import java.util.UUID;

public final class StringBuilderHelper {
    /**
     * For example, ("w", 3, "h", 4) gives "w3h4". A null str throws in the StringBuilder
     * constructor.
     */
    public static String concat(String str, int i, String str2, int i2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }

    public static String concat(String str, String str2, String str3, String str4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Unlike the constructor form, a null str here is appended as the text "null" instead of
     * throwing.
     */
    public static StringBuilder newBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    /**
     * Returns the builder, not a string, so callers can keep appending. ("(", 1, ",", 2, ")")
     * holds "(1,2)".
     */
    public static StringBuilder newBuilder(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * The new item goes into the caller's list, and nothing is returned.
     */
    public static void addFingerItem(int i, int i2, String str, int[] iArr, ArrayList arrayList) {
        arrayList.add(new FingerItem(i, i2, str, iArr));
    }

    /**
     * True for 1, 3 and 5 and false for 2, 4 and 6. Any other code throws NullPointerException, so
     * this is not a general parity test.
     */
    public static boolean isOddCode(int i) {
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return true;
        }
        if (i == 4) {
            return false;
        }
        if (i == 5) {
            return true;
        }
        if (i == 6) {
            return false;
        }
        throw null;
    }

    /**
     * (f - f2) * f3 + f4, so (5, 1, 2, 3) gives 4 * 2 + 3 = 11.
     */
    public static float offsetScaled(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static void log(Intent intent) {
        if (intent != null) {
            intent.toString();
        }
    }

    public static void log(Preference preference) {
        if (preference != null) {
            preference.toString();
        }
    }

    public static void log(FrameLayout frameLayout) {
        if (frameLayout != null) {
            frameLayout.toString();
        }
    }

    public static void log(Object obj) {
        if (obj != null) {
            obj.toString();
        }
    }

    public static void log(UUID uuid) {
        if (uuid != null) {
            uuid.toString();
        }
    }
}
