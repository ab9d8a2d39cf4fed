package com.ironsource.mediationsdk;

/** Stand-in for the ironSource ad SDK's entry class: only the ad unit type the app names. No ads are served. */
public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }
}
