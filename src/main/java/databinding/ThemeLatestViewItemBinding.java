package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/theme_latest_view_item: one theme card. */
public class ThemeLatestViewItemBinding extends LayoutBinding {
    public final ImageView themePreview;
    public final View primeTag;
    public final TextView likeCount;
    public final ImageView likeIcon;
    public final TextView themeName;
    public final View likeContainer;

    public ThemeLatestViewItemBinding(View root, DataBindingComponent component) {
        super(component, root, 7);
        // Indexes 1 to 6 follow the layout's bound views. A view of another type makes its cast
        // throw ClassCastException.
        themePreview = (ImageView) bound[1];
        primeTag = (View) bound[2];
        likeCount = (TextView) bound[3];
        likeIcon = (ImageView) bound[4];
        themeName = (TextView) bound[5];
        likeContainer = (View) bound[6];
    }
}
