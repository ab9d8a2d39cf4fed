package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;

/**
 * A switch that tells its listener once its view is bound.
 */
public class CustomSwitchPreference extends SwitchPreference {

    public interface OnBindViewListener {
        void ready();
    }

    private OnBindViewListener bindViewListener;

    public CustomSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBindViewListener(OnBindViewListener listener) {
        bindViewListener = listener;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // This runs on every bind, not just the first, so ready() can be called many times as the
        // list rebinds its rows.
        if (bindViewListener != null) {
            bindViewListener.ready();
        }
    }
}
