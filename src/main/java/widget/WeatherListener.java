package widget;

import com.weather.widget.WeatherData;
import com.weather.widget.data.WeatherWidgetItem;

/**
 * Told the weather that a lookup found.
 */
public interface WeatherListener {
    /**
     * WeatherWidgetView sets text here, so calls must come on the thread that owns the view.
     */
    void onWeather(WeatherData weather, WeatherWidgetItem item);
}
