package com.welrovan.theme.store.fragment;

import androidx.fragment.app.Fragment;

/**
 * The store's search entry.
 */
public class SearchFragment extends Fragment {
}
