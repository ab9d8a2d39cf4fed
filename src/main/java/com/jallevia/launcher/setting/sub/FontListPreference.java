package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.jallevia.launcher.data.UserFonts;

import java.util.List;

/**
 * The list of fonts to choose from: the default font and the fonts the last scan found.
 */
public class FontListPreference extends ListPreference {
    public FontListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list is filled once here. Fonts found by a later scan show only after resetArrayList
        // is called.
        resetArrayList();
    }

    /** Fills the list again from the stored scan result. */
    public void resetArrayList() {
        List<String> fonts = UserFonts.getSavedFonts(getContext());
        // There is one slot more than the fonts, for the default entry at index 0.
        CharSequence[] entries = new CharSequence[fonts.size() + 1];
        entries[0] = getContext().getString(com.model.x.launcher.R.string.pref_theme_font_default);
        for (int i = 0; i < fonts.size(); i++) {
            entries[i + 1] = fonts.get(i);
        }
        // The values are the font names, except the first, which is "default" instead of its
        // label. For example, fonts [A, B] give the values ["default", "A", "B"].
        CharSequence[] values = entries.clone();
        values[0] = "default";
        setEntries(entries);
        setEntryValues(values);
    }
}
