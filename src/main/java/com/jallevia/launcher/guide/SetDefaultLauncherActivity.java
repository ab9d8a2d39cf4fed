package com.jallevia.launcher.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

import app.launcher.clicks.ActionClickListener;

/**
 * Guides the user to make this launcher the default home app: one button lets the system ask
 * again, the other closes the guide.
 */
public class SetDefaultLauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is built in code; no layout resource backs it.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button reset = new Button(this);
        reset.setId(R.id.reset_home_button);
        reset.setText(R.string.set_default_launcher_now);
        // Code 3 belongs to the reset button and 2 to close; swapping them swaps what the buttons
        // do.
        reset.setOnClickListener(new ActionClickListener(this, 3));
        Button close = new Button(this);
        close.setId(R.id.close_button);
        close.setText(R.string.cancel);
        close.setOnClickListener(new ActionClickListener(this, 2));
        root.addView(reset);
        root.addView(close);
        setContentView(root);
    }
}
