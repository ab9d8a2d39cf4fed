package com.welrovan.theme.store.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.model.x.launcher.R;

import themeui.NavigationClickListener;
import wallpaper.detail.Open3DClickListener;

/**
 * The store's search entry: search the wallpapers, or open the 3D wallpapers.
 */
public class SearchFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button search = new Button(getContext());
        search.setId(R.id.search_button);
        search.setText(R.string.search_wallpapers);
        // The number selects the listener's action; StoreFragment's back button passes 1 to the
        // same listener.
        search.setOnClickListener(new NavigationClickListener(this, 2));
        Button open3d = new Button(getContext());
        open3d.setId(R.id.open_3d_button);
        open3d.setText(R.string.open_3d_wallpapers);
        // onCreateView runs only while the fragment is attached, so requireContext() does not
        // throw here.
        open3d.setOnClickListener(new Open3DClickListener(requireContext().getPackageName(), this));
        root.addView(search);
        root.addView(open3d);
        return root;
    }
}
