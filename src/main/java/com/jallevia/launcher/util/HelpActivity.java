package com.jallevia.launcher.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * The help screen: "switch_webview_select" picks the page (201 help, 205 notification badges, 206
 * gestures) and "show_or_hide_title" 101 shows its title.
 */
public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any value other than 101, a missing extra included, hides the title. The window feature
        // has to be requested before the content is set.
        if (getIntent().getIntExtra("show_or_hide_title", 0) != 101) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        int page;
        // Any value other than 205 or 206, or no extra at all, shows the general page.
        switch (getIntent().getIntExtra("switch_webview_select", 201)) {
            case 205:
                page = R.string.help_notification;
                break;
            case 206:
                page = R.string.help_gesture;
                break;
            default:
                page = R.string.help_general;
        }
        setTitle(R.string.help_title);
        TextView text = new TextView(this);
        text.setId(android.R.id.message);
        text.setText(page);
        // The padding is in pixels, not dp, so it looks smaller on dense screens.
        text.setPadding(32, 32, 32, 32);
        setContentView(text);
    }
}
