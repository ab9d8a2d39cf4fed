package toolboxbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The views of layout/toolbox_wallpaper_item: a picture and its name. */
public abstract class ToolboxWallpaperItemBinding extends LayoutBinding {
    public final View preview;
    public final TextView name;

    protected ToolboxWallpaperItemBinding(DataBindingComponent component, View root) {
        super(component, root, 3);
        // The casts are checked only at run time: if the views at indices 1 and 2 change type,
        // construction throws ClassCastException.
        preview = (View) bound[1];
        name = (TextView) bound[2];
    }
}
