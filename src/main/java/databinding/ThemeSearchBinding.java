package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.model.x.launcher.R;

/** The views of layout/activity_theme_search. */
public final class ThemeSearchBinding implements ViewBinding {
    private final View root;
    public final View backButton;
    public final EditText searchInput;
    public final View clearButton;
    public final LinearLayout suggestionLayout;
    public final RecyclerView resultContainer;

    private ThemeSearchBinding(View root) {
        this.root = root;
        // findViewById gives null for an id the layout lacks, and that field is then null.
        backButton = root.findViewById(R.id.back_button);
        searchInput = root.findViewById(R.id.search_input);
        clearButton = root.findViewById(R.id.clear_button);
        suggestionLayout = root.findViewById(R.id.suggestion_layout);
        resultContainer = root.findViewById(R.id.result_container);
    }

    public static ThemeSearchBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until it is added.
        return new ThemeSearchBinding(inflater.inflate(R.layout.activity_theme_search, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
