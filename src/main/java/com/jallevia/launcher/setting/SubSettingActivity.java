package com.jallevia.launcher.setting;

import android.app.Activity;
import android.os.Bundle;

import com.model.x.launcher.R;

/**
 * A settings sub-screen, dark when started with "isDark" true.
 */
public class SubSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate, or the window is built with the default
        // theme.
        setTheme(getIntent().getBooleanExtra("isDark", false) ? R.style.AppTheme_Dark : R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }
}
