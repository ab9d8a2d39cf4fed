package com.jallevia.launcher;

import android.app.Activity;

/**
 * Picks the search bar style.
 */
public class SearchStyleActivity extends Activity {
}
