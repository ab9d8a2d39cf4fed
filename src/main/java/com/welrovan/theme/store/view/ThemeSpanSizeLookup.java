package com.welrovan.theme.store.view;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The feed's "more" cell, after the last theme, spans the whole row.
 */
public class ThemeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final ThemeFeedView feedView;

    public ThemeSpanSizeLookup(ThemeFeedView feedView) {
        this.feedView = feedView;
    }

    @Override
    public int getSpanSize(int position) {
        // The position equal to the theme count is the cell after the last theme. It takes every
        // span, and each theme takes one.
        return position == feedView.getThemeList().size() ? feedView.getSpanCount() : 1;
    }
}
