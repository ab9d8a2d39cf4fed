package toolboxbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/toolbox_lib_activity_layout. */
public class ToolboxLibActivityLayoutBindingImpl extends LayoutBinding {
    public ToolboxLibActivityLayoutBindingImpl(View root, DataBindingComponent component) {
        // Parameters arrive as root then component, the reverse of the superclass order.
        super(component, root, 1);
    }
}
