package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.model.x.launcher.R;

/** The views of layout/activity_theme_preview. */
public final class ThemePreviewBinding implements ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final ImageView previewImage;
    public final ImageView loveIcon;
    public final TextView likeCountText;
    public final View applyButton;
    public final ImageView closeButton;

    private ThemePreviewBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks. closeButton must be an ImageView in
        // the layout.
        toolbar = root.findViewById(R.id.toolbar);
        previewImage = root.findViewById(R.id.preview_image);
        loveIcon = root.findViewById(R.id.love_icon);
        likeCountText = root.findViewById(R.id.like_count_text);
        applyButton = root.findViewById(R.id.apply_button);
        closeButton = root.findViewById(R.id.close_button);
    }

    public static ThemePreviewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until it is added.
        return new ThemePreviewBinding(inflater.inflate(R.layout.activity_theme_preview, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
