package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.model.x.launcher.R;

/** The views of layout/search_item: one search result. */
public final class SearchItemBinding implements ViewBinding {
    private final View root;
    public final ImageView thumbnail;
    public final TextView title;

    private SearchItemBinding(View root) {
        this.root = root;
        thumbnail = root.findViewById(R.id.thumbnail);
        // The title field comes from the id title_text.
        title = root.findViewById(R.id.title_text);
    }

    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params. The caller adds the
        // root.
        return new SearchItemBinding(inflater.inflate(R.layout.search_item, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
