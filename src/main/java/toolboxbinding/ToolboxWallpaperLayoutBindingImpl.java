package toolboxbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/toolbox_wallpaper_layout. */
public class ToolboxWallpaperLayoutBindingImpl extends LayoutBinding {
    public ToolboxWallpaperLayoutBindingImpl(View root, DataBindingComponent component) {
        // Parameters arrive as root then component; the superclass takes component first.
        super(component, root, 1);
    }
}
