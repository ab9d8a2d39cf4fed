package toolboxbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/toolbox_wallpaper_item. */
public class ToolboxWallpaperItemBindingImpl extends LayoutBinding {
    public ToolboxWallpaperItemBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 1);
    }
}
