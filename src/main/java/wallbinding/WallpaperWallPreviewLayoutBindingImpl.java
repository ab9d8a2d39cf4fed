package wallbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/wallpaper_wall_preview_layout. */
public class WallpaperWallPreviewLayoutBindingImpl extends WallpaperWallPreviewLayoutBinding {
    public WallpaperWallPreviewLayoutBindingImpl(View root, DataBindingComponent component) {
        // Arguments reach the superclass in the reverse of this constructor's order.
        super(component, root);
    }
}
