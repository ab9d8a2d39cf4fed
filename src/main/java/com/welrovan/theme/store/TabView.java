package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A tab of the store: it loads when started, reloads on update and stops its work when cancelled.
 */
public abstract class TabView extends FrameLayout {

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each hook does nothing here; a tab overrides only the ones it needs.
     */
    public void onStart() {
    }

    public void update() {
    }

    public void cancelScope() {
    }
}
