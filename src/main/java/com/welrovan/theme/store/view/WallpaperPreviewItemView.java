package com.welrovan.theme.store.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * A page of the wallpaper detail pager: the wallpaper, with a bar showing its download progress.
 */
public class WallpaperPreviewItemView extends FrameLayout {

    /** The page's views. */
    public static final class Binding {
        public final ImageView image;
        public final ProgressBar progressBar;

        Binding(ImageView image, ProgressBar progressBar) {
            this.image = image;
            this.progressBar = progressBar;
        }
    }

    private final Binding binding;

    public WallpaperPreviewItemView(Context context) {
        super(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The horizontal style, passed as defStyleAttr, draws a bar instead of a spinner.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Progress is set as a percentage, from 0 to 100.
        progressBar.setMax(100);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the image, so the bar is drawn over it at the bottom edge.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        binding = new Binding(image, progressBar);
    }

    public Binding getBinding() {
        return binding;
    }
}
