package com.jallevia.launcher.util;

import android.app.Activity;

/**
 * The help screen.
 */
public class HelpActivity extends Activity {
}
