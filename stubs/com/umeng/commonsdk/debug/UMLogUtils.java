package com.umeng.commonsdk.debug;

/** Stand-in for the Umeng SDK's debug-log helper: the text to show for a link in a log line. */
public class UMLogUtils {
    public static String makeUrl(String url) {
        return "[" + url + "]";
    }
}
