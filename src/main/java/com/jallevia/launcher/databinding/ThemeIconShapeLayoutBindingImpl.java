package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/theme_icon_shape_layout, with its variable icon_shape. */
public class ThemeIconShapeLayoutBindingImpl extends LayoutBinding {
    /** The BR id of icon_shape in the launcher mapper. */
    public static final int BR_ICON_SHAPE = 1;

    private Integer mIconShape;

    public ThemeIconShapeLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 1);
    }

    public void setIconShape(Integer iconShape) {
        // Only stores the value; nothing is redrawn, since executeBindings does nothing.
        mIconShape = iconShape;
    }

    public Integer getIconShape() {
        return mIconShape;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == BR_ICON_SHAPE) {
            // A value that is not an Integer throws ClassCastException here.
            setIconShape((Integer) value);
            return true;
        }
        return false;
    }
}
