package wallbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/wallpaper_wall_preview_image_item. */
public class WallpaperWallPreviewImageItemBindingImpl extends LayoutBinding {
    public WallpaperWallPreviewImageItemBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 1);
    }
}
