package com.jallevia.launcher.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/prime_guide_dialog_layout. */
public class PrimeGuideDialogLayoutBindingImpl extends LayoutBinding {
    public PrimeGuideDialogLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 1);
    }
}
