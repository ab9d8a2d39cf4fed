package wallbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/wallpaper_wall_preview_layout. */
public class WallpaperWallPreviewLayoutBindingImpl extends LayoutBinding {
    public WallpaperWallPreviewLayoutBindingImpl(View root, DataBindingComponent component) {
        super(component, root, 1);
    }
}
