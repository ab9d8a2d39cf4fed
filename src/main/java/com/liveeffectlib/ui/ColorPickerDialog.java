package com.liveeffectlib.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

/**
 * Picks a color from a grid of swatches. Arguments: "title_id", "columns" and "size" (0 small,
 * 1 large swatches).
 */
public class ColorPickerDialog extends DialogFragment {
    /**
     * This palette is used until setColors replaces it.
     */
    public static final int[] COLORS = { 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3,
            0xFF009688, 0xFF4CAF50, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF9E9E9E, 0xFF000000 };

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private int selectedColor;
    private int[] colors = COLORS;
    private OnColorSelectedListener listener;

    /**
     * The selected color gets a ring only when it equals one of the colors exactly, alpha
     * included.
     */
    public void setColors(int selectedColor, int[] colors) {
        this.selectedColor = selectedColor;
        this.colors = colors;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments, the grid has 4 columns, small swatches and no title.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(args.getInt("columns", 4));
        // The swatch size turns dp into pixels. At density 2.0, small swatches are 48 dp = 96 px
        // and large ones are 64 dp = 128 px.
        int size = Math.round(getResources().getDisplayMetrics().density * (args.getInt("size") == 1 ? 64 : 48));
        for (int color : colors) {
            View swatch = new View(getActivity());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            if (color == selectedColor) {
                // The ring is a twelfth of the swatch: 96 px gives an 8 px white ring.
                circle.setStroke(size / 12, 0xFFFFFFFF);
            }
            swatch.setBackground(circle);
            swatch.setTag(color);
            // The listener hears the color before the dialog closes. The dialog closes whether or
            // not a listener is set.
            swatch.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onColorSelected(color);
                }
                dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            // The margin is a sixth of the swatch on every side: 96 px gives 16 px.
            params.setMargins(size / 6, size / 6, size / 6, size / 6);
            grid.addView(swatch, params);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(grid);
        // A title_id of 0, or none at all, leaves the dialog without a title.
        if (args.getInt("title_id") != 0) {
            builder.setTitle(args.getInt("title_id"));
        }
        return builder.create();
    }
}
