package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding mapper of a module with no data-binding layouts: it maps nothing.
 */
public abstract class NoLayoutsMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means no layout id matches the tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // BR id 0 is the _all id every module has; any other id is unknown here.
        return id == 0 ? "_all" : null;
    }
}
