package com.welrovan.editlib;

import android.app.Activity;

/**
 * Edits an item's info.
 */
public class EditInfoActivity extends Activity {
}
