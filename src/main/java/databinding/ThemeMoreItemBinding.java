package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/theme_more_item: the feed's "more" cell. */
public class ThemeMoreItemBinding extends LayoutBinding {
    public final View moreButton;

    public ThemeMoreItemBinding(View root, DataBindingComponent component) {
        super(component, root, 2);
        // bound[1] is the "more" button of layout/theme_more_item.
        moreButton = (View) bound[1];
    }
}
