package com.example.feedback_client;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.model.x.launcher.R;

import app.launcher.clicks.ActionClickListener;

/**
 * The feedback screen; its button opens the answers to common questions.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button faq = new Button(this);
        faq.setId(R.id.faq_button);
        faq.setText(R.string.faq);
        // Code 0 picks this listener's action; the class comment says it opens the answers.
        faq.setOnClickListener(new ActionClickListener(this, 0));
        setContentView(faq);
    }
}
