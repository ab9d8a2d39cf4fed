package com.jallevia.launcher.setting.dock;

import com.jallevia.launcher.setting.SubSettingActivity;

/**
 * Sets the dock's background.
 */
public class DockBgSettingActivity extends SubSettingActivity {
}
