package com.da.config;

/** Stand-in for the ad-config module's settings type; the app only logs it. */
public class AdSettings {
}
