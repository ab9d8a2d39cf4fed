package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section_all. */
public class ActivityPrimeSubSectionAllBindingImpl extends LayoutBinding {
    public ActivityPrimeSubSectionAllBindingImpl(View root, DataBindingComponent component) {
        // viewCount 1 gives bound a single slot, index 0.
        super(component, root, 1);
    }
}
