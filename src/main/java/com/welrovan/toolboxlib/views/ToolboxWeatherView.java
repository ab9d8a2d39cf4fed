package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLookup;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.data.WeatherWidgetItem;

import app.toolbox.ui.WeatherUpdateTask;
import app.widget.clicks.ToolbarClickListener;
import kotlin.jvm.internal.Ref;
import themeui.NavigationClickListener;

/**
 * The toolbox's weather widget: a clock and the saved city's weather; a tap opens the weather
 * screen.
 */
public class ToolboxWeatherView extends FrameLayout {
    private final TextView weatherText;

    public ToolboxWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        LiuDigtalClock clock = new LiuDigtalClock(context, null);
        clock.setId(R.id.weather_clock);
        // A tap on the clock goes to its own listener. A tap anywhere else falls to the view's
        // listener set below.
        clock.setOnClickListener(new ToolbarClickListener(clock, 4));
        weatherText = new TextView(context);
        weatherText.setId(R.id.weather_text);
        row.addView(clock);
        row.addView(weatherText);
        addView(row);
        setOnClickListener(new NavigationClickListener(this, 3));
    }

    public void showWeather(WeatherData weather, WeatherWidgetItem item) {
        // Shows the weather's string form.
        weatherText.setText(weather.toString());
    }

    /** Looks the saved city's weather up off the main thread and shows it. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The city is read on the main thread before the worker starts, so the worker never
        // touches the prefs.
        String city = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getWeatherPrefs(getContext()));
        // A mutable holder, so the worker and the posted update task share the same item.
        Ref.ObjectRef<WeatherWidgetItem> item = new Ref.ObjectRef<>();
        item.element = new WeatherWidgetItem();
        new Thread(() -> {
            // A null result posts nothing, and the text stays as it was. Every attach starts a new
            // lookup.
            WeatherData weather = WeatherLookup.query(item.element, city);
            if (weather != null) {
                // View.post runs the update on the main thread.
                post(new WeatherUpdateTask(this, weather, item, 0));
            }
        }, "ToolboxWeather").start();
    }
}
