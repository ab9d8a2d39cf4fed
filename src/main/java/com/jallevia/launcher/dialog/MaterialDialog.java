package com.jallevia.launcher.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * A dialog around a custom view; removeBackground() lets the view draw the whole dialog.
 */
public class MaterialDialog {
    private final MaterialAlertDialogBuilder builder;
    private AlertDialog dialog;

    public MaterialDialog(Context context) {
        builder = new MaterialAlertDialogBuilder(context);
    }

    public void setView(View view) {
        builder.setView(view);
    }

    public void show() {
        // Each call builds and shows a new dialog; dialog keeps only the latest.
        dialog = builder.show();
    }

    public void removeBackground() {
        // Call only after show(), which sets dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void dismiss() {
        // Before show() this does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
