package com.welrovan.theme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/layout_wp_detail_fragment: one wallpaper and its related ones. */
public class WallpaperDetailFragmentBinding extends LayoutBinding {
    public final TextView title;
    public final ImageView loveIcon;
    public final TextView likeCountText;
    public final RecyclerView recyclerView;

    public WallpaperDetailFragmentBinding(View root, DataBindingComponent component) {
        // The fields read slots 1 to 4, so the count of 5 must stay one above the last index; a
        // changed view type fails its cast here.
        super(component, root, 5);
        title = (TextView) bound[1];
        loveIcon = (ImageView) bound[2];
        likeCountText = (TextView) bound[3];
        recyclerView = (RecyclerView) bound[4];
    }
}
