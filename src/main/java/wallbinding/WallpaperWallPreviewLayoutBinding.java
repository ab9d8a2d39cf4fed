package wallbinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.databinding.LayoutBinding;
import com.midelor.wallpaperwall.WallPreviewView;

/** The views of layout/wallpaper_wall_preview_layout. */
public abstract class WallpaperWallPreviewLayoutBinding extends LayoutBinding {
    public final WallPreviewView previewView;
    public final View loadingView;
    public final TextView selectedCountText;
    public final RecyclerView imageList;
    public final View applyButton;
    public final View backButton;
    public final RadioGroup intervalGroup;
    public final RadioButton rbClick;
    public final RadioButton rb10Min;
    public final RadioButton rb1Hour;
    public final RadioButton rb12Hour;

    protected WallpaperWallPreviewLayoutBinding(DataBindingComponent component, View root) {
        super(component, root, 12);
        // Each cast must match the view type at that index in the layout; a mismatch throws
        // ClassCastException on creation.
        previewView = (WallPreviewView) bound[1];
        loadingView = (View) bound[2];
        selectedCountText = (TextView) bound[3];
        imageList = (RecyclerView) bound[4];
        applyButton = (View) bound[5];
        backButton = (View) bound[6];
        intervalGroup = (RadioGroup) bound[7];
        // rbClick, rb10Min, rb1Hour and rb12Hour are read from indices 8 to 11, in that order.
        rbClick = (RadioButton) bound[8];
        rb10Min = (RadioButton) bound[9];
        rb1Hour = (RadioButton) bound[10];
        rb12Hour = (RadioButton) bound[11];
    }
}
