package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.theme.store.TabView;

/**
 * The store's live wallpaper tab.
 */
public class LiveWallpaperFeedView extends TabView {
    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
