package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section. */
public class ActivityPrimeSubSectionBindingImpl extends LayoutBinding {
    public ActivityPrimeSubSectionBindingImpl(View root, DataBindingComponent component) {
        // viewCount 1 leaves bound with one slot, index 0.
        super(component, root, 1);
    }
}
