package com.welrovan.theme.store.view;

import entity.ThemeBean;
import function.BinaryFunction;

/**
 * Ranks two themes, best first: more likes first.
 */
public final class ThemeSortOrder implements BinaryFunction {
    public static final ThemeSortOrder INSTANCE = new ThemeSortOrder();

    @Override
    public Object invoke(Object first, Object second) {
        // Arguments are swapped, so larger like counts come first. Equal counts return 0.
        return Integer.compare(((ThemeBean) second).mThemeLike, ((ThemeBean) first).mThemeLike);
    }
}
