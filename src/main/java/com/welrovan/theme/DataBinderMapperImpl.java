package com.welrovan.theme;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.x.launcher.R;
import com.welrovan.theme.databinding.WallpaperDetailFragmentBinding;
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding;

import java.util.HashMap;

import databinding.ThemeFeedBinding;
import databinding.ThemeLatestViewItemBinding;
import databinding.ThemeMoreItemBinding;

/**
 * The theme module's data-binding mapper: each layout's root must carry its "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_THEMEFEEDVIEW = 1;
    private static final int LAYOUT_THEMELATESTVIEWITEM = 2;
    private static final int LAYOUT_THEMEMOREITEM = 3;
    private static final int LAYOUT_WPDETAILFRAGMENT = 4;
    private static final int LAYOUT_WALLPAPERFEEDITEMVIEW = 5;
    /**
     * Both maps are sized for the five layouts below.
     */
    private static final SparseIntArray LAYOUTS = new SparseIntArray(5);
    private static final HashMap<String, Integer> TAGS = new HashMap<>(5);

    static {
        LAYOUTS.put(R.layout.theme_feed_view, LAYOUT_THEMEFEEDVIEW);
        LAYOUTS.put(R.layout.theme_latest_view_item, LAYOUT_THEMELATESTVIEWITEM);
        LAYOUTS.put(R.layout.theme_more_item, LAYOUT_THEMEMOREITEM);
        // Each tag is the layout name plus "_0". A new layout needs an entry in both maps and a
        // branch in getDataBinder.
        TAGS.put("layout/theme_feed_view_0", R.layout.theme_feed_view);
        TAGS.put("layout/theme_latest_view_item_0", R.layout.theme_latest_view_item);
        TAGS.put("layout/theme_more_item_0", R.layout.theme_more_item);
        LAYOUTS.put(R.layout.layout_wp_detail_fragment, LAYOUT_WPDETAILFRAGMENT);
        LAYOUTS.put(R.layout.wallpaper_feed_item_view, LAYOUT_WALLPAPERFEEDITEMVIEW);
        TAGS.put("layout/layout_wp_detail_fragment_0", R.layout.layout_wp_detail_fragment);
        TAGS.put("layout/wallpaper_feed_item_view_0", R.layout.wallpaper_feed_item_view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray gives 0 for an unknown id, and no layout constant is 0, so 0 means the
        // layout is not this module's.
        int local = LAYOUTS.get(layoutId);
        if (local == 0) {
            return null;
        }
        Object tag = view.getTag();
        // A root without a tag can't be matched to its binding.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Both the layout id and the root's tag must match; a root tagged for another layout falls
        // through to the exception.
        if (local == LAYOUT_THEMEFEEDVIEW && "layout/theme_feed_view_0".equals(tag)) {
            return new ThemeFeedBinding(view, component);
        }
        if (local == LAYOUT_THEMELATESTVIEWITEM && "layout/theme_latest_view_item_0".equals(tag)) {
            return new ThemeLatestViewItemBinding(view, component);
        }
        if (local == LAYOUT_THEMEMOREITEM && "layout/theme_more_item_0".equals(tag)) {
            return new ThemeMoreItemBinding(view, component);
        }
        if (local == LAYOUT_WPDETAILFRAGMENT && "layout/layout_wp_detail_fragment_0".equals(tag)) {
            return new WallpaperDetailFragmentBinding(view, component);
        }
        if (local == LAYOUT_WALLPAPERFEEDITEMVIEW && "layout/wallpaper_feed_item_view_0".equals(tag)) {
            return new WallpaperFeedItemViewBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }

    /**
     * No layout here binds several roots, so every multi-root request gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, the not-found layout id.
        Integer id = tag == null ? null : TAGS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all"; every other id gives null.
        return id == 0 ? "_all" : null;
    }
}
