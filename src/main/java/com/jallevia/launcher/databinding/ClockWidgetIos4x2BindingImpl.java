package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/clock_widget_ios_4x2. */
public class ClockWidgetIos4x2BindingImpl extends LayoutBinding {
    public ClockWidgetIos4x2BindingImpl(View root, DataBindingComponent component) {
        // viewCount 1 gives bound a single slot, index 0.
        super(component, root, 1);
    }
}
