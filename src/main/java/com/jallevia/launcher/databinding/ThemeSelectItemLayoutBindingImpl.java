package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/theme_select_item_layout. */
public class ThemeSelectItemLayoutBindingImpl extends LayoutBinding {
    public ThemeSelectItemLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 1);
    }
}
