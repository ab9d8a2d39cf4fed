package com.midelor.wallpaperwall;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo wall's preview: the photos flip as the wallpaper will flip them.
 */
public class WallPreviewView extends AppCompatImageView {
    private final FlipController controller;
    private String shownPath;

    public WallPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        // Each path the controller flips to is shown here; null, or a file that can't be decoded,
        // clears the image.
        controller = new FlipController(context, path -> {
            shownPath = path;
            setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
        });
        setOnClickListener(v -> controller.onTap());
    }

    public FlipController getController() {
        return controller;
    }

    /** The photo shown now, or null. */
    public String getShownPath() {
        return shownPath;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarted on each attach and stopped on detach, so a view off screen keeps no flipping
        // running.
        controller.restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        controller.stop();
        super.onDetachedFromWindow();
    }
}
