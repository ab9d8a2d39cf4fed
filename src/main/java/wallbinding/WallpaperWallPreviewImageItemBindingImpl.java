package wallbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/wallpaper_wall_preview_image_item. */
public class WallpaperWallPreviewImageItemBindingImpl extends WallpaperWallPreviewImageItemBinding {
    public WallpaperWallPreviewImageItemBindingImpl(View root, DataBindingComponent component) {
        super(component, root);
    }
}
