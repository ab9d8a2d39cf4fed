/*
 * Handles three kinds of click by type: 0 resets the search screen, 1 opens the store on its theme
 * tab, and any other value defers to the toolbar screen's handler. The context must be the class
 * that the branch casts to.
 */
package themeui

import android.content.Context
import android.view.View
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity

class ContextClickListener(
    private val context: Context,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = context as ThemeSearchMainActivity
                activity.getBinding().searchInput.setText("")
                // Hiding the clear button and showing suggestions returns the screen to its layout
                // from before the search.
                activity.getBinding().clearButton.setVisibility(View.GONE)
                activity.getBinding().suggestionLayout.setVisibility(View.VISIBLE)
                return
            }

            1 -> {
                KKStoreTabHostActivity.launch("THEME", context, false, 0)
                return
            }

            else -> {
                NotificationToolbarMoreActivity.onToolbarClick(context as NotificationToolbarMoreActivity)
                return
            }
        }
    }
}
