package toolboxbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/toolbox_wallpaper_item. */
public class ToolboxWallpaperItemBindingImpl extends ToolboxWallpaperItemBinding {
    public ToolboxWallpaperItemBindingImpl(View root, DataBindingComponent component) {
        // The order flips: root first here, component first for the superclass.
        super(component, root);
    }
}
