package com.ironsource.sdk.k;

/** Stand-in for a shrunk ironSource ad SDK content view: its click listener is told which action was clicked. */
public class e {
    /** The clickable parts of the ad content. */
    public enum b_2 {
        TITLE, ICON, CALL_TO_ACTION
    }

    /** Told of each click. */
    public interface a_2 {
        void a(b_2 action);
    }

    public a_2 a;
}
