package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.model.x.launcher.R;

/** The views of layout/activity_theme_search. */
public final class ThemeSearchBinding implements ViewBinding {
    private final View root;
    public final EditText searchInput;
    public final View clearButton;
    public final View suggestionLayout;

    private ThemeSearchBinding(View root) {
        this.root = root;
        searchInput = root.findViewById(R.id.search_input);
        clearButton = root.findViewById(R.id.clear_button);
        suggestionLayout = root.findViewById(R.id.suggestion_layout);
    }

    public static ThemeSearchBinding inflate(LayoutInflater inflater) {
        return new ThemeSearchBinding(inflater.inflate(R.layout.activity_theme_search, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
