package com.jallevia.widget;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Small helpers shared by the launcher's widgets and rules.
 */
public final class FlipWidget {

    /** Records an analytics event. */
    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    /** The values of a list, signs kept; null gives an empty array. */
    public static int[] toIntArray(List<Integer> values) {
        if (values == null) {
            return new int[0];
        }
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    /** The index of value in array (not sorted), or -1. */
    public static int indexOf(int value, int[] array) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
