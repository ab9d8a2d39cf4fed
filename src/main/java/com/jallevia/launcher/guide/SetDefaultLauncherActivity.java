package com.jallevia.launcher.guide;

import android.app.Activity;

/**
 * Guides the user to make this launcher the default home app.
 */
public class SetDefaultLauncherActivity extends Activity {
}
