package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextClock;

import themeui.NavigationClickListener;

/**
 * A clock; a tap opens the weather screen.
 */
public class LiuDigtalClock extends TextClock {
    public LiuDigtalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new NavigationClickListener(this, 5));
    }

    /**
     * Opens the weather screen, then records the clock as its opener; start adds a new task when
     * the clock's context is not an activity.
     */
    public static void onClockClick(LiuDigtalClock clock) {
        WidgetWeatherActivity.start(clock.getContext());
        WidgetWeatherActivity.bindClock(clock);
    }
}
