package com.jallevia.launcher.setting.sub;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * A list whose values are the indexes of its entries.
 */
public class IconListPreference extends ListPreference {
    /**
     * This adds nothing to ListPreference; its entries and values come from its attributes.
     */
    public IconListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
