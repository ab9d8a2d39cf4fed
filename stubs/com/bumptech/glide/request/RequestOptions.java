package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

/** Stand-in for Glide's request options: what a load shows until its image arrives or when it fails. */
public class RequestOptions {
    private Drawable placeholder;

    public RequestOptions placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }
}
