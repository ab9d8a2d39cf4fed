package com.ironsource.sdk.g.d_2;

/** Stand-in for a shrunk ironSource ad SDK event type; the app only logs it. */
public class e {
}
