package com.example.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toolbar;

import app.widget.clicks.ToolbarClickListener;

/**
 * The launcher's search screen; its toolbar's back control closes it.
 */
public class SearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(com.model.x.launcher.R.id.toolbar);
        // The Toolbar is the framework one, but the icon is the AppCompat back arrow.
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        // Code 0 is the navigation click; handleClick below is what closes this screen.
        toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 0));
        setContentView(toolbar);
    }

    /** Its toolbar's back control: closes the screen. */
    public static void handleClick(SearchActivity activity) {
        activity.finish();
    }
}
