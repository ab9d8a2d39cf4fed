package com.welrovan.theme.store.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.ui.ColorPickerDialog;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemeStoreAdapter;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;
import java.util.List;

import entity.ThemeBean;
import themeui.ColorPickerClickListener;
import themeui.NavigationClickListener;

/**
 * The theme store's list: every store theme, with a back button and a color button that filters
 * the list by a picked color (themes tagged with that color's name).
 */
public class StoreFragment extends Fragment {
    /** The names of ColorPickerDialog.COLORS, in order: the tags that a color picks. */
    static final String[] COLOR_NAMES = { "red", "pink", "purple", "indigo", "blue", "teal", "green",
            "yellow", "orange", "brown", "grey", "black" };
    /**
     * The full, unfiltered list, touched only on the main thread; color filtering always starts
     * from it.
     */
    private final List<ThemeBean> themes = new ArrayList<>();
    private ThemeStoreAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(getContext());
        Button back = new Button(getContext());
        back.setId(R.id.back_button);
        back.setText(R.string.back);
        back.setOnClickListener(new NavigationClickListener(this, 1));
        Button color = new Button(getContext());
        color.setId(R.id.color_button);
        color.setText(R.string.dialog_color_picker);
        color.setOnClickListener(new ColorPickerClickListener(this, 1));
        bar.addView(back);
        bar.addView(color);
        root.addView(bar);
        RecyclerView list = new RecyclerView(getContext());
        list.setId(R.id.store_list);
        // Two cards per row.
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new ThemeStoreAdapter(getContext());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Handler main = new Handler(Looper.getMainLooper());
        // The config fetch goes to the network, so it runs off the main thread. Results join the
        // list only on the main thread.
        new Thread(() -> {
            List<ThemeBean> found = ThemeConfigService.getThemes();
            main.post(() -> {
                themes.addAll(found);
                adapter.setThemes(themes);
            });
        }, "StoreThemes").start();
        return root;
    }

    /** Shows the store filtered by the picked color. */
    public static void onColorPicked(StoreFragment fragment, int color) {
        String name = null;
        // The two arrays are matched index by index up to the shorter one. A color not in the list
        // leaves name null.
        for (int i = 0; i < ColorPickerDialog.COLORS.length && i < COLOR_NAMES.length; i++) {
            if (ColorPickerDialog.COLORS[i] == color) {
                name = COLOR_NAMES[i];
            }
        }
        List<ThemeBean> shown = new ArrayList<>();
        for (ThemeBean theme : fragment.themes) {
            for (String tag : theme.mTags) {
                // equalsIgnoreCase(null) is false, so an unknown color shows an empty list.
                if (tag.equalsIgnoreCase(name)) {
                    shown.add(theme);
                    break;
                }
            }
        }
        // Each pick filters the full list, so one color replaces the last instead of narrowing it.
        // Before the fetch lands, the result is empty.
        fragment.adapter.setThemes(shown);
    }
}
