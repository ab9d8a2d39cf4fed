package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section_removead. */
public class ActivityPrimeSubSectionRemoveadBindingImpl extends LayoutBinding {
    public ActivityPrimeSubSectionRemoveadBindingImpl(View root, DataBindingComponent component) {
        // One slot in bound, index 0; no variables are bound.
        super(component, root, 1);
    }
}
