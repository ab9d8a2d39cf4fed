package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A one-time overlay on the settings screen that tells where the settings are; a tap closes it.
 */
public class CenterSettingGuide extends TextView {
    public CenterSettingGuide(Context context) {
        super(context);
        setText(com.model.x.launcher.R.string.center_setting_guide);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // Alpha 0xCC is about 80% opaque, so the settings stay faintly visible behind the text.
        setBackgroundColor(0xCC000000);
    }
}
