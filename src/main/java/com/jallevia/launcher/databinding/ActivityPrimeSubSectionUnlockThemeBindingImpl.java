package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/activity_prime_sub_section_unlock_theme. */
public class ActivityPrimeSubSectionUnlockThemeBindingImpl extends LayoutBinding {
    public ActivityPrimeSubSectionUnlockThemeBindingImpl(View root, DataBindingComponent component) {
        // One slot in bound, index 0; no variables are bound.
        super(component, root, 1);
    }
}
