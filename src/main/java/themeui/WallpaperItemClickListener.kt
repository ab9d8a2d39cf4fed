/*
 * Opens or returns a wallpaper depending on type: 0 hands a search result to its adapter, 1
 * previews a live wallpaper, and any other value returns the chosen item to the activity that
 * started the picker. Both constructor values are cast in each branch, so the adapter and the item
 * must match the type.
 */
package themeui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.welrovan.theme.store.ThemeSearchMainActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.welrovan.toolboxlib.views.ToolboxWallpaperView
import com.liveeffectlib.preview.PreviewActivity
import com.liveeffectlib.wallpaper.WallpaperItem
import com.welrovan.theme.store.beans.SearchResultItem

class WallpaperItemClickListener(
    private val adapter: Any,
    private val item: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                ThemeSearchMainActivity.SearchResultAdapter.onItemClicked(
                    adapter as ThemeSearchMainActivity.SearchResultAdapter,
                    item as SearchResultItem
                )
                return
            }

            1 -> {
                val view = adapter as LiveWallpaperFeedView
                PreviewActivity.start(view.getContext(), item as WallpaperItem, false)
                return
            }

            else -> {
                val result = adapter as ToolboxWallpaperView.WallpaperBean
                val view = item as ToolboxWallpaperView
                val intent = Intent()
                // The hosting activity sets RESULT_OK (-1) with the item under "wallpaper_item"
                // and then closes, so the activity that started it receives the item in
                // onActivityResult.
                intent.putExtra("wallpaper_item", result.getWallpaperItem())
                (view.getContext() as Activity).setResult(-1, intent)
                (view.getContext() as Activity).finish()
                return
            }
        }
    }
}
