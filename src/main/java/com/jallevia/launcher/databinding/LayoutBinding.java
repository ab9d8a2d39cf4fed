package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A data binding over a layout's views: the root (or roots) and the views tagged "binding_N", found
 * in bound[N]. It binds no variables unless a subclass does.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    protected final Object[] bound;

    protected LayoutBinding(DataBindingComponent component, View root, int viewCount) {
        // 0 tells ViewDataBinding there are no observable fields to track.
        super(component, root, 0);
        bound = mapBindings(component, root, viewCount, null, null);
        clearTags();
        // Set after clearTags, which may also clear the root's tag, so the binding can still be
        // found from its root.
        setRootTag(root);
    }

    protected LayoutBinding(DataBindingComponent component, View[] roots, int viewCount) {
        // The first root stands for the whole merge layout.
        super(component, roots[0], 0);
        bound = mapBindings(component, roots, viewCount, null, null);
        clearTags();
        setRootTag(roots);
    }

    private void clearTags() {
        for (Object view : bound) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells callers that no variable with that id exists here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
