/*
 * Routes taps for four screens by type: 0 toggles the like on the detail screen, 1 closes the
 * preview, 2 opens the store's theme tab from a feed view, and any other value acts as back on the
 * video screen. The target is cast in each branch, so a mismatch throws ClassCastException.
 */
package themeui

import android.view.KeyEvent
import android.view.View
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.ThemeDetailActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.view.ThemeFeedView
import com.model.x.launcher.R
import com.videoclip.VideoClipActivity
import stats.ThemeStatsHelper

class MultiClickListener(
    private val target: KeyEvent.Callback,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as ThemeDetailActivity
                val theme = activity.getThemeItem()
                // This branch reads the old flag and flips it only at the end, so a liked theme
                // with 10 likes drops to 9 and is saved as not liked.
                if (theme.mIsLiked) {
                    activity.getThemeItem().mThemeLike--
                    activity.getBinding().loveIcon.setImageResource(R.drawable.ic_love)
                    ThemeStatsHelper.removeFavorite(activity, activity.getThemeItem())
                    ThemeStatsHelper.setLiked(activity, activity.getThemeItem().mThemeName, false)
                } else {
                    activity.getThemeItem().mThemeLike++
                    activity.getBinding().loveIcon.setImageResource(R.drawable.ic_love_selected)
                    ThemeStatsHelper.addFavorite(activity, activity.getThemeItem())
                    ThemeStatsHelper.setLiked(activity, activity.getThemeItem().mThemeName, true)
                }
                ThemeStatsHelper.saveLikeCount(activity, activity.getThemeItem().mThemeLike, activity.getThemeItem().mThemeName)
                activity.getBinding().likeCountText.setText(activity.getThemeItem().mThemeLike.toString())
                // This must stay last, because the branch above reads the old value; moving it
                // earlier would invert every update made here.
                activity.getThemeItem().mIsLiked = !activity.getThemeItem().mIsLiked
                return
            }

            1 -> {
                val activity = target as ThemePreviewActivity
                activity.finish()
                return
            }

            2 -> {
                val view = target as ThemeFeedView
                KKStoreTabHostActivity.launch("THEME", view.getContext(), false, 0)
                return
            }

            else -> {
                val activity = target as VideoClipActivity
                activity.onBackPressed()
                return
            }
        }
    }
}
