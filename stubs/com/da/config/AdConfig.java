package com.da.config;

/** Stand-in for the ad-config module's config type; the app only logs it. */
public class AdConfig {
}
