package com.ironsource.mediationsdk.logger;

import android.util.Log;

/** Stand-in for the ironSource ad SDK's log channels: a message goes to the Android log at verbose level. */
public enum IronLog {
    INTERNAL, API, CALLBACK;

    public void verbose(String message) {
        Log.v("IronSource_" + name(), message);
    }
}
