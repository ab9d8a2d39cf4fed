package com.welrovan.toolboxlib.views;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import toolboxbinding.ToolboxThemeItemBinding;

import w0.d_2;

import x0.f_2;

/**
 * Loads a theme preview. The drawable goes to binding.preview rather than the TextView given to
 * the superclass.
 */
public final class ToolboxThemeTarget extends d_2 {
    final ToolboxThemeItemBinding binding;

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, f_2 transition) {
        Drawable drawable = (Drawable) obj;
        this.binding.preview.setBackgroundDrawable(drawable);
    }

    ToolboxThemeTarget(ToolboxThemeItemBinding themeItemBinding, TextView textView) {
        super(textView);
        this.binding = themeItemBinding;
    }

    @Override
    protected final void a() {
    }
}
