package com.welrovan.theme.store.fragment;

import androidx.fragment.app.Fragment;

/**
 * The theme store's fragment; state is the store's current state.
 */
public class ThemeFragmentState extends Fragment {
    public static int state;
}
