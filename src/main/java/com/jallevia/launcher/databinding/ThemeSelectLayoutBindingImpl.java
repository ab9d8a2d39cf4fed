package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/theme_select_layout. */
public class ThemeSelectLayoutBindingImpl extends LayoutBinding {
    public ThemeSelectLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 1);
    }
}
