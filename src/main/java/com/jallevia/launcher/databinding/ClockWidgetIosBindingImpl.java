package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/clock_widget_ios, a merge layout with two roots: the time and the date. */
public class ClockWidgetIosBindingImpl extends LayoutBinding {
    public ClockWidgetIosBindingImpl(DataBindingComponent component, View[] roots) {
        // Two slots, one per root; roots[0] also serves as the binding's root.
        super(component, roots, 2);
    }
}
