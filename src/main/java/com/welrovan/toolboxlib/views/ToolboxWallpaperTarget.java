/*
 * Glide target for a toolbox wallpaper item: the TextView it wraps only anchors the request, and
 * each loaded drawable becomes the background of the binding's preview view.
 */
package com.welrovan.toolboxlib.views;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import toolboxbinding.ToolboxWallpaperItemBinding;

public final class ToolboxWallpaperTarget extends CustomViewTarget<TextView, Drawable> {
    final ToolboxWallpaperItemBinding binding;

    /**
     * Nothing happens on failure, so any earlier background stays.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        // The drawable is applied at once; the transition Glide passes is not used.
        this.binding.preview.setBackgroundDrawable(drawable);
    }

    ToolboxWallpaperTarget(ToolboxWallpaperItemBinding wallpaperItemBinding, TextView textView) {
        super(textView);
        this.binding = wallpaperItemBinding;
    }

    /**
     * No placeholder is applied when the request is cleared, so the last drawable stays on the
     * preview.
     */
    @Override
    protected final void onResourceCleared(Drawable placeholder) {
    }
}
