package com.jallevia.notificationtoolbar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toolbar;

import app.widget.clicks.ToolbarClickListener;

/**
 * More settings of the notification toolbar; its toolbar's back control closes it.
 */
public class NotificationToolbarMoreActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(com.model.x.launcher.R.id.toolbar);
        // The stock back arrow from the appcompat library.
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 5));
        // The toolbar is the screen's only view.
        setContentView(toolbar);
    }

    /** The toolbar's back control: closes the screen. */
    public static void onToolbarClick(NotificationToolbarMoreActivity activity) {
        // Only finishes the activity; no result is set.
        activity.finish();
    }
}
