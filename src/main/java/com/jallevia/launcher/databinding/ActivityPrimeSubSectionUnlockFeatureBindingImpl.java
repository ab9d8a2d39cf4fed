package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section_unlock_feature. */
public class ActivityPrimeSubSectionUnlockFeatureBindingImpl extends LayoutBinding {
    public ActivityPrimeSubSectionUnlockFeatureBindingImpl(View root, DataBindingComponent component) {
        // A single binding slot, bound[0]; no variables are bound here.
        super(component, root, 1);
    }
}
