package toolboxbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/toolbox_theme_item. */
public class ToolboxThemeItemBindingImpl extends LayoutBinding {
    public ToolboxThemeItemBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 1);
    }
}
