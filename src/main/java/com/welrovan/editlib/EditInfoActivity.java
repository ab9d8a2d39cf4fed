package com.welrovan.editlib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toolbar;

import app.widget.clicks.ToolbarClickListener;

/**
 * Edits an item's info; its toolbar's back control closes it.
 */
public class EditInfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = new Toolbar(this);
        // With an id the toolbar keeps its state when the activity is recreated.
        toolbar.setId(com.model.x.launcher.R.id.toolbar);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 1));
        // The toolbar is the whole content view; the screen shows nothing else.
        setContentView(toolbar);
    }
}
