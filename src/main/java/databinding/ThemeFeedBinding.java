package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.databinding.LayoutBinding;

/** The binding of layout/theme_feed_view. */
public class ThemeFeedBinding extends LayoutBinding {
    public final RecyclerView recyclerView;

    public ThemeFeedBinding(View root, DataBindingComponent component) {
        super(component, root, 2);
        // bound[1] must be a RecyclerView in the layout, or the cast throws.
        recyclerView = (RecyclerView) bound[1];
    }
}
