package com.jallevia.slidingmenu.custom;

import com.jallevia.launcher.setting.SubSettingActivity;

/**
 * Edits the sidebar.
 */
public class SidebarEditActivity extends SubSettingActivity {
}
