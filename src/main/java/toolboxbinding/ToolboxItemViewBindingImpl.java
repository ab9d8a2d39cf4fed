package toolboxbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/toolbox_item_view. */
public class ToolboxItemViewBindingImpl extends LayoutBinding {
    public ToolboxItemViewBindingImpl(View root, DataBindingComponent component) {
        // Parameters arrive as root then component; the superclass takes component first.
        super(component, root, 1);
    }
}
