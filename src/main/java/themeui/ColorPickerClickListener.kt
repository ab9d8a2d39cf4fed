/*
 * Dispatches taps for four owners by type: 0, and any value above 2, hand off to static handlers
 * of the preview or video screen. Type 1 opens a color picker from the store fragment, and type 2
 * opens the store on its live wallpaper tab. The target is cast in each branch, so it must match
 * the type.
 */
package themeui

import android.os.Bundle
import android.view.View
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.liveeffectlib.ui.ColorPickerDialog
import com.model.x.launcher.R
import com.videoclip.MainActivity
import com.welrovan.theme.store.fragment.StoreFragment

class ColorPickerClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                ThemePreviewActivity.onPreviewClick(target as ThemePreviewActivity)
                return
            }

            1 -> {
                val fragment = target as StoreFragment
                val dialog = ColorPickerDialog()
                dialog.setStyle(R.style.Wallpaper_Category, R.style.Wallpaper_Category)
                dialog.setArguments(
                    Bundle().apply {
                        putInt("title_id", R.string.dialog_color_picker)
                        putInt("columns", 4)
                        putInt("size", 0)
                    }
                )
                dialog.setColors(-1, ColorPickerDialog.COLORS)
                dialog.show(fragment.requireActivity().getFragmentManager(), "colorDialog")
                // The chosen color goes back through StoreFragment.onColorPicked, together with
                // the fragment that opened the dialog.
                dialog.setOnColorSelectedListener { color -> StoreFragment.onColorPicked(fragment, color) }
                return
            }

            2 -> {
                val feedView = target as LiveWallpaperFeedView
                // The store is launched from the feed view's own context.
                KKStoreTabHostActivity.launch("LIVE_WALLPAPER", feedView.getContext(), false, 0)
                return
            }

            else -> {
                MainActivity.onPreviewClick(target as MainActivity)
                return
            }
        }
    }
}
