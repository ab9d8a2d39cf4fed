/*
 * Runs one of six click actions picked by kind, casting the untyped target to the type that action
 * needs. Search, theme store and notification toolbar clicks go to static handlers, kind 1 closes
 * the edit screen, kind 3 clears the theme search query or closes the screen, kind 4 opens weather
 * settings and binds the clock, and any value other than 0 to 4 takes the last branch.
 */
package app.widget.clicks

import android.app.Activity
import android.view.View
import com.example.search.SearchActivity
import com.welrovan.editlib.EditInfoActivity
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.welrovan.theme.store.ThemeStoreHolder
import com.weather.widget.LiuDigtalClock
import com.weather.widget.WidgetWeatherActivity
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ToolbarClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // A target that does not match the type for its kind throws ClassCastException at the
        // cast.
        when (kind) {
            0 -> {
                val activity = target as SearchActivity
                SearchActivity.handleClick(activity)
            }
            1 -> {
                val activity: Activity = target as EditInfoActivity
                activity.finish()
            }
            2 -> {
                val activity = target as ThemeStoreHolder
                ThemeStoreHolder.handleClick(activity)
            }
            3 -> {
                val activity = target as ThemeSearchMainActivity
                // A non-empty query is cleared first; an empty one closes the screen.
                if (activity.binding.searchInput.text.isNotEmpty()) {
                    activity.binding.searchInput.setText("")
                    // Results are hidden and suggestions shown, so the screen stays open after the
                    // query is cleared.
                    activity.binding.resultContainer.visibility = View.GONE
                    activity.binding.suggestionLayout.visibility = View.VISIBLE
                } else {
                    activity.finish()
                }
            }
            4 -> {
                val clock = target as LiuDigtalClock
                WidgetWeatherActivity.start(clock.context)
                WidgetWeatherActivity.bindClock(clock)
            }
            else -> {
                val activity = target as NotificationToolbarMoreActivity
                NotificationToolbarMoreActivity.onToolbarClick(activity)
            }
        }
    }
}
