package com.jallevia.launcher.setting.dock;

import android.app.Activity;

/**
 * Sets the dock's background.
 */
public class DockBgSettingActivity extends Activity {
}
