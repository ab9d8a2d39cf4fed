package com.welrovan.theme.store.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.model.x.launcher.R;

import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding;

/**
 * Glide target bound to the feed ImageView. It also holds the item binding so a load can
 * update the item's shadow view.
 */
public final class WallpaperFeedTarget extends DrawableImageViewTarget {
    final WallpaperFeedView feedView;
    final WallpaperFeedItemViewBinding owner;

    @Override
    public final void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        // The shadow gradient is set only after a successful load, so items whose image never
        // arrives get no bottom shadow.
        super.onResourceReady(drawable, transition);
        this.owner.shadowView.setBackgroundDrawable(this.feedView.getResources().getDrawable(R.drawable.divider_shadow_gradient_bottom));
    }

    WallpaperFeedTarget(WallpaperFeedView wallpaperFeedView, WallpaperFeedItemViewBinding feedItemBinding, ImageView imageView) {
        super(imageView);
        this.feedView = wallpaperFeedView;
        this.owner = feedItemBinding;
    }
}
