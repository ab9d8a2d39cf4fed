package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The toolbox's weather widget.
 */
public class ToolboxWeatherView extends FrameLayout {
    public ToolboxWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
