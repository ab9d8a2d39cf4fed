/*
 * Routes the toolbox library's seven layouts to their generated binding classes for the data
 * binding framework. layoutIdsByViewId turns each layout resource id into an index from 1 to 7.
 * getDataBinder switches on that index and checks the root view's tag against the layout's
 * expected tag before building the binding. getLayoutId maps a tag string back to a layout id
 * through the LayoutIds table, BrIds names binding-variable ids, and the base adapters mapper is
 * returned as the only dependency.
 */
package com.welrovan.toolboxlib;

import android.support.v4.media.MiscHelper;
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

import toolboxbinding.ToolboxItemViewBindingImpl;
import toolboxbinding.ToolboxLibActivityLayoutBindingImpl;
import toolboxbinding.ToolboxThemeItemBindingImpl;
import toolboxbinding.ToolboxThemeLayoutBindingImpl;
import toolboxbinding.ToolboxWallpaperItemBindingImpl;
import toolboxbinding.ToolboxWallpaperLayoutBindingImpl;
import toolboxbinding.ToolboxWeatherIos14WidgetLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to switch index; an unlisted layout reads back as 0 and is not handled
     * here.
     */
    private static final SparseIntArray layoutIdsByViewId;

    private static final class LayoutIds {
        /**
         * Sized for the seven tags; filled on first access to LayoutIds, which happens only in
         * getLayoutId.
         */
        static final HashMap<String, Integer> layoutTags = new HashMap<>(7);

        static {
            layoutTags.put("layout/toolbox_item_view_0", Integer.valueOf(R.layout.toolbox_item_view));
            layoutTags.put("layout/toolbox_lib_activity_layout_0", Integer.valueOf(R.layout.toolbox_lib_activity_layout));
            layoutTags.put("layout/toolbox_theme_item_0", Integer.valueOf(R.layout.toolbox_theme_item));
            layoutTags.put("layout/toolbox_theme_layout_0", Integer.valueOf(R.layout.toolbox_theme_layout));
            layoutTags.put("layout/toolbox_wallpaper_item_0", Integer.valueOf(R.layout.toolbox_wallpaper_item));
            layoutTags.put("layout/toolbox_wallpaper_layout_0", Integer.valueOf(R.layout.toolbox_wallpaper_layout));
            layoutTags.put("layout/toolbox_weather_ios14_widget_layout_0", Integer.valueOf(R.layout.toolbox_weather_ios14_widget_layout));
        }
    }

    static {
        // Each index must match the switch case that builds the binding for the same layout;
        // adding a layout needs an entry here, a case in getDataBinder and a tag in LayoutIds.
        SparseIntArray sparseIntArray = new SparseIntArray(7);
        layoutIdsByViewId = sparseIntArray;
        sparseIntArray.put(R.layout.toolbox_item_view, 1);
        layoutIdsByViewId.put(R.layout.toolbox_lib_activity_layout, 2);
        layoutIdsByViewId.put(R.layout.toolbox_theme_item, 3);
        layoutIdsByViewId.put(R.layout.toolbox_theme_layout, 4);
        layoutIdsByViewId.put(R.layout.toolbox_wallpaper_item, 5);
        layoutIdsByViewId.put(R.layout.toolbox_wallpaper_layout, 6);
        layoutIdsByViewId.put(R.layout.toolbox_weather_ios14_widget_layout, 7);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int i) {
        // Only id 0 is named; SparseArray.get gives null for every other id.
        return BrIds.brIdNames.get(i);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // A missing key yields 0, so an unknown layout skips the tag check and returns null.
        int layoutIndex = layoutIdsByViewId.get(i);
        if (layoutIndex > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A handled layout must carry a tag; a null tag is an error, not a miss.
                throw new RuntimeException("view must have a tag");
            }
            // For example, R.layout.toolbox_theme_item gives 3, so only the tag
            // "layout/toolbox_theme_item_0" builds a ToolboxThemeItemBindingImpl; any other tag
            // throws IllegalArgumentException naming the layout and the received tag.
            switch (layoutIndex) {
                case 1:
                    if ("layout/toolbox_item_view_0".equals(tag)) {
                        return new ToolboxItemViewBindingImpl(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelper.concat("The tag for toolbox_item_view is invalid. Received: ", tag));
                case 2:
                    if ("layout/toolbox_lib_activity_layout_0".equals(tag)) {
                        return new ToolboxLibActivityLayoutBindingImpl(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelper.concat("The tag for toolbox_lib_activity_layout is invalid. Received: ", tag));
                case 3:
                    if ("layout/toolbox_theme_item_0".equals(tag)) {
                        return new ToolboxThemeItemBindingImpl(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelper.concat("The tag for toolbox_theme_item is invalid. Received: ", tag));
                case 4:
                    if ("layout/toolbox_theme_layout_0".equals(tag)) {
                        return new ToolboxThemeLayoutBindingImpl(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelper.concat("The tag for toolbox_theme_layout is invalid. Received: ", tag));
                case 5:
                    if ("layout/toolbox_wallpaper_item_0".equals(tag)) {
                        return new ToolboxWallpaperItemBindingImpl(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelper.concat("The tag for toolbox_wallpaper_item is invalid. Received: ", tag));
                case 6:
                    if ("layout/toolbox_wallpaper_layout_0".equals(tag)) {
                        return new ToolboxWallpaperLayoutBindingImpl(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelper.concat("The tag for toolbox_wallpaper_layout is invalid. Received: ", tag));
                case 7:
                    if ("layout/toolbox_weather_ios14_widget_layout_0".equals(tag)) {
                        return new ToolboxWeatherIos14WidgetLayoutBindingImpl(view, dataBindingComponent);
                    }
                    throw new IllegalArgumentException(MiscHelper.concat("The tag for toolbox_weather_ios14_widget_layout is invalid. Received: ", tag));
                // Not reached from the table's values 1 to 7, and returns null rather than
                // throwing.
                default:
                    return null;
            }
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // A new list holding one base adapters mapper is built on each call.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String str) {
        Integer num;
        // Null and unknown tags both give 0; the "_0" suffix is part of every key, so a tag
        // without it also gives 0.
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
        // Every path that does not throw returns null, so no binding is built from several root
        // views.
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
