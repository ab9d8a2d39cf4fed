package com.welrovan.toolboxlib.views;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import toolboxbinding.ToolboxWallpaperItemBinding;

import w0.d_2;

import x0.f_2;

/**
 * Loads a wallpaper preview. The drawable goes to binding.preview, not the TextView handed to the
 * superclass.
 */
public final class ToolboxWallpaperTarget extends d_2 {
    final ToolboxWallpaperItemBinding binding;

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, f_2 transition) {
        Drawable drawable = (Drawable) obj;
        this.binding.preview.setBackgroundDrawable(drawable);
    }

    ToolboxWallpaperTarget(ToolboxWallpaperItemBinding wallpaperItemBinding, TextView textView) {
        super(textView);
        this.binding = wallpaperItemBinding;
    }

    @Override
    protected final void a() {
    }
}
