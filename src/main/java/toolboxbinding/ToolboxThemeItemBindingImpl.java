package toolboxbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/toolbox_theme_item. */
public class ToolboxThemeItemBindingImpl extends ToolboxThemeItemBinding {
    public ToolboxThemeItemBindingImpl(View root, DataBindingComponent component) {
        // The order flips: root first here, component first for the superclass.
        super(component, root);
    }
}
