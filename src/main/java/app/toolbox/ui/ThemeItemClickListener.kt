/*
 * Handles a click on one theme entry: unless the hosting activity's handler consumes the click,
 * the entry's theme item is returned as the activity result and the activity finishes.
 */
package app.toolbox.ui

import android.app.Activity
import android.content.Intent
import android.view.View

import com.welrovan.toolboxlib.ToolboxActivity
import com.welrovan.toolboxlib.views.ToolboxThemeView

class ThemeItemClickListener(
    val view: ToolboxThemeView,
    val position: Int,
    val item: ToolboxThemeView.ThemeBean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (view.context is ToolboxActivity.ThemeItemClickListener) {
            // The last entry never consults the host handler, so it goes straight to returning its
            // result.
            if (position != view.getItems().size - 1) {
                if ((view.context as ToolboxActivity.ThemeItemClickListener).onThemeItemClick()) {
                    return
                }
            }
        }
        val data = Intent()
        data.putExtra("theme_item", item.getThemeItem())
        (view.context as Activity).setResult(Activity.RESULT_OK, data)
        (view.context as Activity).finish()
    }
}
