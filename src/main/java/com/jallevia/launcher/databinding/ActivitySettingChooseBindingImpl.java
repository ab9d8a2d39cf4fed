package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_setting_choose. */
public class ActivitySettingChooseBindingImpl extends LayoutBinding {
    public ActivitySettingChooseBindingImpl(View root, DataBindingComponent component) {
        // viewCount 1 gives bound a single slot, index 0.
        super(component, root, 1);
    }
}
