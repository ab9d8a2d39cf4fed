package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.welrovan.theme.store.beans.SearchResultItem;

/**
 * The toolbox's wallpaper picker.
 */
public class ToolboxWallpaperView extends FrameLayout {

    /** A wallpaper the picker offers. */
    public static class WallpaperBean {
        private final SearchResultItem wallpaperItem;

        public WallpaperBean(SearchResultItem wallpaperItem) {
            this.wallpaperItem = wallpaperItem;
        }

        public SearchResultItem getWallpaperItem() {
            return wallpaperItem;
        }
    }

    public ToolboxWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
