package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.data.WeatherWidgetItem;

import app.runnables.TaskRunnable;

/**
 * A weather widget: shows the weather a lookup found.
 */
public class WeatherWidgetView extends FrameLayout implements WeatherListener {
    private final TextView text;

    public WeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        // Gives the text view an id so it can be found with findViewById.
        text.setId(R.id.weather_text);
        addView(text);
    }

    /** Looks the saved city's weather up off the main thread; the result is posted back here. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a new thread, so detaching and reattaching runs another lookup.
        new Thread(new TaskRunnable(this, new WeatherWidgetItem(), 2), "WeatherWidget").start();
    }

    @Override
    public void onWeather(WeatherData weather, WeatherWidgetItem item) {
        // weather must not be null, since toString is called on it directly.
        text.setText(weather.toString());
    }
}
