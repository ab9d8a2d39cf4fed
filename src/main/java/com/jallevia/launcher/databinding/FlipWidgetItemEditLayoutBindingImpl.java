package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/flip_widget_item_edit_layout. */
public class FlipWidgetItemEditLayoutBindingImpl extends LayoutBinding {
    public FlipWidgetItemEditLayoutBindingImpl(View root, DataBindingComponent component) {
        // One slot in bound, index 0; no variables are bound.
        super(component, root, 1);
    }
}
