package com.ironsource.mediationsdk.testSuite.e;

import android.webkit.WebView;

/** Stand-in for the ironSource ad SDK's shrunk test-suite page holder: the WebView the app runs script in. */
public class b_2 {
    public final WebView c;

    public b_2(WebView webView) {
        this.c = webView;
    }
}
