package com.welrovan.theme.store.config;

/**
 * Where the store's server is: the setting "store.server.url" (a system property), this machine by
 * default.
 */
public final class StoreServer {
    private static String baseUrl = System.getProperty("store.server.url", "http://localhost:8080/");

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        // A trailing slash is kept so config paths can be appended: ".../api" becomes ".../api/".
        baseUrl = url.endsWith("/") ? url : url + "/";
    }
}
