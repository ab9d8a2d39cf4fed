package wallbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.jallevia.launcher.databinding.LayoutBinding;
import com.model.x.launcher.R;

/** The views of layout/wallpaper_wall_preview_image_item: one photo of the wall, or the add tile. */
public abstract class WallpaperWallPreviewImageItemBinding extends LayoutBinding {
    public final ImageView image;
    public final View deleteButton;

    protected WallpaperWallPreviewImageItemBinding(DataBindingComponent component, View root) {
        super(component, root, 3);
        // Index 1 must be an ImageView in the layout, or construction throws ClassCastException.
        image = (ImageView) bound[1];
        deleteButton = (View) bound[2];
    }

    /** Inflates a tile for parent, not attached to it. */
    public static WallpaperWallPreviewImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params; the caller, such as a
        // RecyclerView, adds the view.
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_wall_preview_image_item, parent, false);
    }
}
