package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for a shrunk Google Mobile Ads logger: an error goes to the Android log. */
public final class zzbzt {
    public static void zzh(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
