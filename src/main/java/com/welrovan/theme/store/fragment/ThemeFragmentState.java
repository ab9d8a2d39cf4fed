package com.welrovan.theme.store.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.model.x.launcher.R;

import app.launcher.clicks.ActionClickListener;
import themeui.ThemeCategoryAdapter;

/**
 * The theme store's start: a search button and the theme categories; state is the store's current
 * state.
 */
public class ThemeFragmentState extends Fragment {
    /**
     * Static, so every instance shares one value, and it outlives any view of this fragment.
     */
    public static int state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button search = new Button(getContext());
        search.setId(R.id.search_button);
        search.setText(R.string.search_hint);
        // The number selects the listener's action for this button.
        search.setOnClickListener(new ActionClickListener(this, 1));
        GridView categories = new GridView(getContext());
        categories.setId(R.id.category_grid);
        // Categories are laid out three per row.
        categories.setNumColumns(3);
        categories.setAdapter(new ThemeCategoryAdapter(getContext()));
        root.addView(search);
        root.addView(categories);
        return root;
    }
}
