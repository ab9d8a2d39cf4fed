/*
 * Appends two strings to the caller's builder and returns its full text, earlier contents
 * included.
 */
package android.support.v4.media;

public final class StringAppendHelper {
    public static String appendToString(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
