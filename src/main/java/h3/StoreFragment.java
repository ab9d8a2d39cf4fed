package h3;

import androidx.fragment.app.Fragment;

/**
 * The theme store's list fragment.
 */
public class StoreFragment extends Fragment {

    /** Shows the store filtered by the picked color. */
    public static void onColorPicked(StoreFragment fragment, int color) {
    }
}
