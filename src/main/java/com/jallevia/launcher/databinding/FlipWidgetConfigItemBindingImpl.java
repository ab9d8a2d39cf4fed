package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/flip_widget_config_item. */
public class FlipWidgetConfigItemBindingImpl extends LayoutBinding {
    public FlipWidgetConfigItemBindingImpl(View root, DataBindingComponent component) {
        // viewCount 1 gives bound a single slot, index 0.
        super(component, root, 1);
    }
}
