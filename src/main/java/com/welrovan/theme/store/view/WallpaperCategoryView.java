package com.welrovan.theme.store.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ListView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.beans.SearchResultItem;
import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;
import java.util.HashMap;

import themeui.WallpaperCategoryAdapter;

/**
 * The store's wallpaper tab: the server's wallpapers in two sections, the prime ones (category 1)
 * and the others.
 */
public class WallpaperCategoryView extends TabView {
    public static final int PRIME_CATEGORY = 1;
    private final ListView list;
    private WallpaperCategoryAdapter adapter;

    public WallpaperCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        list = new ListView(context);
        list.setId(R.id.wallpaper_sections);
        addView(list);
    }

    @Override
    public void onStart() {
        // The fetch runs on a worker thread, and this handler brings the result back to the main
        // thread. The adapter is built and set there.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The list is copied on the worker thread before it is posted.
            ArrayList<SearchResultItem> wallpapers = new ArrayList<>(WpaperConfigService.getWallpapers());
            main.post(() -> {
                HashMap<Integer, String> titles = new HashMap<>();
                // Only the prime category gets a title here.
                titles.put(PRIME_CATEGORY, getContext().getString(R.string.wallpaper_prime_title));
                // The view's context must be an Activity, or this cast throws.
                adapter = new WallpaperCategoryAdapter((Activity) getContext(), wallpapers, titles);
                list.setAdapter(adapter);
            });
        }, "StoreWallpapers").start();
    }

    @Override
    public void cancelScope() {
        // The adapter stays null until the posted task has run, so a cancel before loading
        // finishes releases nothing.
        if (adapter != null) {
            adapter.release();
        }
    }
}
