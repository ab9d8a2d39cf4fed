/*
 * Runnable with two modes chosen by kind. Kind 0 shows the given weather data on a toolbox weather
 * view, using the widget item held in a Ref box. Any other kind reads the saved location, queries
 * weather for the item and posts the result back to the widget view together with the listener.
 */
package app.toolbox.ui

import android.text.TextUtils
import android.widget.FrameLayout

import widget.WeatherListener
import widget.WeatherResultTask
import widget.WeatherWidgetView

import com.welrovan.toolboxlib.views.ToolboxWeatherView
import com.weather.widget.WidgetWeatherActivity
import com.weather.widget.WeatherData
import com.weather.widget.WeatherLookup
import com.weather.widget.data.WeatherWidgetItem

import kotlin.jvm.internal.Ref

class WeatherUpdateTask(
    val layout: FrameLayout,
    val data: Any,
    val place: Any,
    val kind: Int
) :
    Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                val weatherView = layout as ToolboxWeatherView
                val weather = data as WeatherData
                // The item is read from the box at run time, so a value put into it after
                // construction is still seen.
                val itemBox = place as Ref.ObjectRef<*>
                // Any failure while showing the weather is caught instead of escaping run().
                runCatching {
                    weatherView.showWeather(weather, itemBox.element as WeatherWidgetItem)
                }
            }

            else -> {
                val view = layout as WeatherWidgetView
                val item = data as WeatherWidgetItem
                val listener = place as WeatherListener
                val placeName = WidgetWeatherActivity.readLocation(
                    WidgetWeatherActivity.getWeatherPrefs(view.context)
                )
                // With no saved location the query is skipped and nothing is posted.
                if (!TextUtils.isEmpty(placeName)) {
                    val result = WeatherLookup.query(item, placeName)
                    if (result != null) {
                        // Posting runs the result task on the view's UI thread.
                        view.post(WeatherResultTask(listener, result, item))
                    }
                }
            }
        }
    }
}
