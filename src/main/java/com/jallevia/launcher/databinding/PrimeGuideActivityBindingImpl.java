package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/prime_guide_activity. */
public class PrimeGuideActivityBindingImpl extends LayoutBinding {
    public PrimeGuideActivityBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 1);
    }
}
