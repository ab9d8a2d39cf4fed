package com.welrovan.theme.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/wallpaper_feed_item_view: one wallpaper card. */
public class WallpaperFeedItemViewBinding extends LayoutBinding {
    public final ImageView thumbnail;
    public final View shadowView;
    public final View badge;
    public final ImageView loveIcon;
    public final TextView likeCountText;

    public WallpaperFeedItemViewBinding(View root, DataBindingComponent component) {
        // The fields read slots 1 to 5, so the count of 6 must stay one above the last index; a
        // changed view type fails its cast here.
        super(component, root, 6);
        thumbnail = (ImageView) bound[1];
        shadowView = (View) bound[2];
        badge = (View) bound[3];
        loveIcon = (ImageView) bound[4];
        likeCountText = (TextView) bound[5];
    }
}
