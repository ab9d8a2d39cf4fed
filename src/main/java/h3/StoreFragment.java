package h3;

import androidx.fragment.app.Fragment;

/**
 * The theme store's list fragment.
 */
public class StoreFragment extends Fragment {
}
