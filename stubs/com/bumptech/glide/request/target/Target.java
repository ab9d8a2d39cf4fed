package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import x0.f_2;

/** Stand-in for Glide's load target: where a load's placeholder, image or failure goes. */
public interface Target {
    View getView();

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource, f_2 transition);

    void onLoadFailed(Drawable errorDrawable);

    /** A newer load took the view over. */
    void onLoadCleared();
}
