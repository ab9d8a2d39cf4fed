package widget

import com.weather.widget.WeatherData
import com.weather.widget.data.WeatherWidgetItem

/**
 * Hands a lookup's weather to its listener; posted so it runs on the listener's thread.
 */
class WeatherResultTask(
    private val listener: WeatherListener,
    private val weather: WeatherData,
    private val item: WeatherWidgetItem
) : Runnable {
    /**
     * The lookup thread should post this rather than run it, since the listener may touch views.
     */
    override fun run() {
        listener.onWeather(weather, item)
    }
}
