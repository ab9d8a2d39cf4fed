package com.jallevia.slidingmenu.custom;

import android.app.Activity;

/**
 * Edits the sidebar.
 */
public class SidebarEditActivity extends Activity {
}
