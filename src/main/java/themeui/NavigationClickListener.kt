/*
 * Handles back and navigation taps for six owners, chosen by type. Types 0 and 4 hand off to
 * static handlers of the preview and video screens, and 1 presses back on the store fragment's
 * host. Type 2 opens search for wallpapers, 3 opens the weather screen, and any other value defers
 * to the clock widget.
 */
package themeui

import android.view.View
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.welrovan.theme.store.fragment.SearchFragment
import com.welrovan.toolboxlib.views.ToolboxWeatherView
import com.videoclip.MainActivity
import com.weather.widget.LiuDigtalClock
import com.weather.widget.WidgetWeatherActivity
import com.welrovan.theme.store.fragment.StoreFragment

class NavigationClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                ThemePreviewActivity.onNavigationClick(target as ThemePreviewActivity)
                return
            }

            1 -> {
                val fragment = target as StoreFragment
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                fragment.requireActivity().onBackPressed()
                return
            }

            2 -> {
                val fragment = target as SearchFragment
                val activity = fragment.requireActivity()
                ThemeSearchMainActivity.Companion.start(activity, "wallpaper")
                return
            }

            3 -> {
                val weatherView = target as ToolboxWeatherView
                WidgetWeatherActivity.start(weatherView.getContext())
                // The weather screen is started first, and only then is the view told that it was
                // opened.
                WidgetWeatherActivity.notifyOpened(weatherView)
                return
            }

            4 -> {
                MainActivity.onNavigationClick(target as MainActivity)
                return
            }

            else -> {
                LiuDigtalClock.onClockClick(target as LiuDigtalClock)
                return
            }
        }
    }
}
