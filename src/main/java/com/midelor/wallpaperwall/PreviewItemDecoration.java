package com.midelor.wallpaperwall;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the tiles of the photo strip.
 */
final class PreviewItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    PreviewItemDecoration(WallpaperWallPreviewActivity activity) {
        // 4dp in pixels, rounded; e.g. density 2.75 gives 11 px.
        gap = Math.round(4 * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and right only, so neighbouring tiles sit two gaps apart.
        outRect.set(gap, 0, gap, 0);
    }
}
