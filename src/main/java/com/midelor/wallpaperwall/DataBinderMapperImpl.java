/*
 * Maps the two wallpaper-wall layouts to their generated binding classes for the data binding
 * framework. A layout resource id is first turned into a small index through layoutIdsByViewId.
 * getDataBinder then checks the root view's tag against that layout's expected tag string before
 * building the binding. getLayoutId runs the reverse lookup from tag string to layout id through
 * the LayoutIds table, BrIds names binding-variable ids, and the base adapters mapper is returned
 * as the only dependency.
 */
package com.midelor.wallpaperwall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import wallbinding.WallpaperWallPreviewImageItemBindingImpl;
import wallbinding.WallpaperWallPreviewLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id and valued 1 or 2, which drives the branch in getDataBinder; a
     * layout not listed reads back as 0, which both getDataBinder overloads treat as not handled
     * here.
     */
    private static final SparseIntArray layoutIdsByViewId;

    private static final class LayoutIds {
        /**
         * Tag string to layout resource id, read only by getLayoutId; as a nested holder class, it
         * is filled on first access to LayoutIds rather than when the mapper loads.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<>(2);

        static {
            layoutTags.put("layout/wallpaper_wall_preview_image_item_0", Integer.valueOf(R.layout.wallpaper_wall_preview_image_item));
            layoutTags.put("layout/wallpaper_wall_preview_layout_0", Integer.valueOf(R.layout.wallpaper_wall_preview_layout));
        }
    }

    static {
        // The indexes put here must stay in step with the branches in getDataBinder.
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIdsByViewId = sparseIntArray;
        sparseIntArray.put(R.layout.wallpaper_wall_preview_image_item, 1);
        layoutIdsByViewId.put(R.layout.wallpaper_wall_preview_layout, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        // Only id 0 is registered, so any other id gives null from SparseArray.get.
        return BrIds.brIdNames.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // SparseIntArray.get returns 0 for a missing key, so a layout from another module falls
        // through to the final null.
        int layoutIndex = layoutIdsByViewId.get(i);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            // A handled layout whose root view has no tag is a hard error rather than a null
            // result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (layoutIndex != 1) {
                if (layoutIndex != 2) {
                    return null;
                }
                // The tag must match exactly, "_0" suffix included; any other value raises
                // IllegalArgumentException carrying the received tag.
                if ("layout/wallpaper_wall_preview_layout_0".equals(tag)) {
                    return new WallpaperWallPreviewLayoutBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException(android.support.v4.media.MiscHelper.concat("The tag for wallpaper_wall_preview_layout is invalid. Received: ", tag));
            } else if ("layout/wallpaper_wall_preview_image_item_0".equals(tag)) {
                return new WallpaperWallPreviewImageItemBindingImpl(view, dataBindingComponent);
            } else {
                throw new IllegalArgumentException(android.support.v4.media.MiscHelper.concat("The tag for wallpaper_wall_preview_image_item is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // Null and unknown tags both give 0; "layout/wallpaper_wall_preview_layout_0" gives
        // R.layout.wallpaper_wall_preview_layout, but the same string without "_0" gives 0.
        if (str == null || (num = LayoutIds.layoutTags.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int i) {
        // Only the first view's tag is checked, and only for a handled layout; a null or empty
        // array skips the check.
        if (views != null && views.length != 0 && layoutIdsByViewId.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every path that does not throw returns null, so no binding is ever built from a view
        // array.
        return null;
    }

    private static final class BrIds {
        static final SparseArray<String> brIdNames;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(1);
            brIdNames = sparseArray;
            sparseArray.put(0, "_all");
        }
    }
}
