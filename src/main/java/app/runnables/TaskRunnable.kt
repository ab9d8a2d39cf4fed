/*
 * Performs one of three deferred tasks chosen by kind, casting the untyped target and argument to
 * the types that task needs. Kind 0 passes the argument to loadUrl with a javascript: prefix, kind
 * 1 hands a ComponentKey to Launcher.handleComponentKey, and any other kind looks up weather for
 * the saved city and posts the result to a widget view.
 */
package app.runnables

import android.text.TextUtils
import com.ironsource.mediationsdk.testSuite.e.b_2
import com.weather.widget.WeatherLookup
import com.weather.widget.data.WeatherWidgetItem
import com.weather.widget.WidgetWeatherActivity
import com.jallevia.launcher.Launcher
import com.jallevia.launcher.util.ComponentKey
import widget.WeatherResultTask
import widget.WeatherWidgetView

class TaskRunnable(val target: Any, val argument: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val host = target as b_2
                val javascript = argument as String
                host.c.loadUrl("javascript:$javascript")
            }
            1 -> {
                val launcher = target as Launcher
                val key = argument as ComponentKey
                Launcher.handleComponentKey(launcher, key)
            }
            else -> {
                val view = target as WeatherWidgetView
                val item = argument as WeatherWidgetItem
                val city = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getWeatherPrefs(view.context))
                // With no saved city nothing is queried or posted.
                if (!TextUtils.isEmpty(city)) {
                    // The query runs on whatever thread runs this task; post moves the view update
                    // to the UI thread, and a null result posts nothing.
                    WeatherLookup.query(item, city)?.let { view.post(WeatherResultTask(view, it, item)) }
                }
            }
        }
    }
}
