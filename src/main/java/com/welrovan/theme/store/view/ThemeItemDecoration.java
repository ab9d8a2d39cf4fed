package com.welrovan.theme.store.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the feed's two columns: the outer edges get the feed's padding, the gap between them half
 * of it on each side.
 */
public class ThemeItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read on every call for the padding, span count and theme list, so offsets follow the feed's
     * current values.
     */
    private final ThemeFeedView feedView;

    public ThemeItemDecoration(ThemeFeedView feedView) {
        this.feedView = feedView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int padding = feedView.getPadding();
        // NO_POSITION, or any position past the themes (the "more" cell), gets full padding on
        // both outer sides.
        if (position == RecyclerView.NO_POSITION || position >= feedView.getThemeList().size()) {
            outRect.set(padding, padding / 2, padding, padding / 2);
            return;
        }
        // With two spans, even positions are the left column. Padding 16 gives left 16/8 and right
        // 8/16. Odd padding loses a pixel in the halving.
        boolean left = position % feedView.getSpanCount() == 0;
        outRect.set(left ? padding : padding / 2, padding / 2, left ? padding / 2 : padding, padding / 2);
    }
}
