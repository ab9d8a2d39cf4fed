package com.android.billingclient.api;

import java.util.Collection;

/**
 * Stand-in for a shrunk helper class: packed date instances and two list checks.
 * <p>
 * An instance packs year, month (1 = January), day of month, hour, minute and second into a long,
 * the year in the highest bits, so instances sort by date. Each field is stored as given, within
 * its width: the day may be 0 or 32 (one past the end of a month) without touching its neighbours.
 */
public final class e0_2 {
    private static final int SECOND = 0;
    private static final int MINUTE = 6;
    private static final int HOUR = 12;
    private static final int DAY = 17;
    private static final int MONTH = 23;
    private static final int YEAR = 28;

    private static int field(long instance, int shift, int width) {
        return (int) ((instance >>> shift) & ((1 << width) - 1));
    }

    private static long put(long instance, int shift, int width, int value) {
        long mask = ((1L << width) - 1) << shift;
        return (instance & ~mask) | (((long) value << shift) & mask);
    }

    /** Year. */
    public static int w(long instance) {
        return (int) (instance >> YEAR);
    }

    /** Month, 1 = January. */
    public static int k(long instance) {
        return field(instance, MONTH, 5);
    }

    /** Day of month. */
    public static int a(long instance) {
        return field(instance, DAY, 6);
    }

    /** Hour. */
    public static int b(long instance) {
        return field(instance, HOUR, 5);
    }

    /** Minute. */
    public static int j(long instance) {
        return field(instance, MINUTE, 6);
    }

    /** Second. */
    public static int p(long instance) {
        return field(instance, SECOND, 6);
    }

    /** Builds an instance from its fields. */
    public static long i(int year, int month, int day, int hour, int minute, int second) {
        long instance = (long) year << YEAR;
        instance = put(instance, MONTH, 5, month);
        instance = put(instance, DAY, 6, day);
        instance = put(instance, HOUR, 5, hour);
        instance = put(instance, MINUTE, 6, minute);
        return put(instance, SECOND, 6, second);
    }

    /** The instance with its day of month replaced. */
    public static long q(int day, long instance) {
        return put(instance, DAY, 6, day);
    }

    /** The instance with its month and day replaced. */
    public static long s(long instance, int month, int day) {
        return put(put(instance, MONTH, 5, month), DAY, 6, day);
    }

    /** The instance with its year replaced. */
    public static long t(int year, long instance) {
        return ((long) year << YEAR) | (instance & ((1L << YEAR) - 1));
    }

    /** True when the collection holds something. */
    public static boolean h(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /** True when the collection is null or empty. */
    public static boolean c(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
