package com.example.search;

import android.app.Activity;

/**
 * The launcher's search screen.
 */
public class SearchActivity extends Activity {

    /** Its toolbar's back control: closes the screen. */
    public static void handleClick(SearchActivity activity) {
        activity.finish();
    }
}
