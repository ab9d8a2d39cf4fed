package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads error type; the app only logs it. */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError " + code + ": " + message;
    }
}
