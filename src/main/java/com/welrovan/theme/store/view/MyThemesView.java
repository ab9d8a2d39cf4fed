package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.ThemeStoreAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import entity.ThemeBean;
import stats.ThemeStatsHelper;

/**
 * The store's "MINE" tab: the themes already in the theme folder, as the store's theme cards.
 */
public class MyThemesView extends TabView {
    private final ThemeStoreAdapter adapter;

    public MyThemesView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        RecyclerView list = new RecyclerView(context);
        list.setId(R.id.store_list);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new ThemeStoreAdapter(context);
        list.setAdapter(adapter);
        addView(list);
    }

    @Override
    public void onStart() {
        List<ThemeBean> themes = new ArrayList<>();
        // listFiles() gives null when the folder is missing or unreadable; that yields an empty
        // tab.
        File[] files = new File(com.taboola.android.utils.c.b).listFiles();
        if (files != null) {
            // Sorting by path gives a stable alphabetical order, since listFiles() promises none.
            Arrays.sort(files);
            for (File file : files) {
                // A download still in progress is kept under ".part".
                if (file.isFile() && !file.getName().endsWith(".part")) {
                    ThemeBean theme = new ThemeBean();
                    // The file name, including any extension, is the theme name and the package
                    // name suffix.
                    theme.mThemeName = file.getName();
                    theme.mThemeFilePath = com.taboola.android.utils.c.b;
                    theme.mThemePackageName = "com.welrovan.theme." + theme.mThemeName;
                    theme.mThemeLike = ThemeStatsHelper.getLikeCount(getContext(), 0, theme.mThemeName);
                    themes.add(theme);
                }
            }
        }
        // Every start rebuilds the list from the folder on the calling thread.
        adapter.setThemes(themes);
    }
}
