package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.model.x.launcher.R;

/** The views of layout/activity_theme_detail. */
public final class ThemeDetailBinding implements ViewBinding {
    private final View root;
    public final TextView themeName;
    public final ImageView loveIcon;
    public final TextView likeCountText;

    private ThemeDetailBinding(View root) {
        this.root = root;
        themeName = root.findViewById(R.id.theme_name);
        loveIcon = root.findViewById(R.id.love_icon);
        likeCountText = root.findViewById(R.id.like_count_text);
    }

    public static ThemeDetailBinding inflate(LayoutInflater inflater) {
        return new ThemeDetailBinding(inflater.inflate(R.layout.activity_theme_detail, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
