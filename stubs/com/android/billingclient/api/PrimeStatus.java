package com.android.billingclient.api;

import android.content.Context;

/**
 * Stand-in for the billing service that tells whether the user has bought prime. There is no store
 * here, so the answer is unpaid; only a test's own call to setPrimeForTest changes it.
 */
public final class PrimeStatus {
    private static boolean prime;

    public static boolean isPrime(Context context) {
        return prime;
    }

    public static void setPrimeForTest(boolean paid) {
        prime = paid;
    }
}
