package com.welrovan.theme.store.util;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners once enableRoundCorners() is called.
 */
public class RoundRectImageView extends AppCompatImageView {
    private int radiusX;
    private int radiusY;

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The radii are read only when the outline is computed. After enableRoundCorners(), a change
     * shows only once the outline is invalidated.
     */
    public void setCornerRadius(int radiusX, int radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    public void enableRoundCorners() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline takes one radius, so the larger is used: radii 8 and 12 give 12 on
                // every corner.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.max(radiusX, radiusY));
            }
        });
        // Without clipping, the outline only shapes the shadow and the image keeps square corners.
        setClipToOutline(true);
    }
}
