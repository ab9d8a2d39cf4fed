/*
 * Glide target that sets each loaded drawable as the background of the theme item's preview view,
 * holding the item binding so the result lands there rather than on the TextView the target wraps.
 */
package com.welrovan.toolboxlib.views;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import toolboxbinding.ToolboxThemeItemBinding;

public final class ToolboxThemeTarget extends CustomViewTarget<TextView, Drawable> {
    final ToolboxThemeItemBinding binding;

    /**
     * A failed load leaves the preview's background as it was.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        this.binding.preview.setBackgroundDrawable(drawable);
    }

    ToolboxThemeTarget(ToolboxThemeItemBinding themeItemBinding, TextView textView) {
        super(textView);
        this.binding = themeItemBinding;
    }

    /**
     * Clearing the request also leaves the last background in place.
     */
    @Override
    protected final void onResourceCleared(Drawable placeholder) {
    }
}
