package com.android.billingclient.api;

import app.util.Outcome;

/** Stand-in for a shrunk result helper: wraps a caught failure as the app's failed outcome. */
public final class x_2 {
    public static Object a(Throwable exception) {
        return new Outcome.Failure(exception);
    }
}
