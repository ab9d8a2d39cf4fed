package themeui

import android.view.KeyEvent
import android.view.View
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.welrovan.theme.store.ThemeDetailActivity
import com.welrovan.theme.store.ThemePreviewActivity
import com.welrovan.theme.store.view.ThemeFeedView
import com.model.x.launcher.R
import com.videoclip.VideoClipActivity
import z2.ThemeStatsHelper

/**
 * The type selects which class target is cast to; a mismatched target throws ClassCastException on
 * click.
 */
class MultiClickListener(
    private val target: KeyEvent.Callback,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as ThemeDetailActivity
                val theme = activity.getThemeItem()
                // Branches on the state before the toggle, so liked here means the user is
                // un-liking.
                if (theme.liked) {
                    val theme2 = activity.getThemeItem()
                    theme2.likeCount--
                    activity.getBinding().loveIcon.setImageResource(R.drawable.ic_love)
                    ThemeStatsHelper.removeLikedTheme(activity, activity.getThemeItem())
                    ThemeStatsHelper.setThemeLiked(activity, activity.getThemeItem().id, false)
                } else {
                    val theme3 = activity.getThemeItem()
                    theme3.likeCount++
                    activity.getBinding().loveIcon.setImageResource(R.drawable.ic_love_selected)
                    ThemeStatsHelper.addLikedTheme(activity, activity.getThemeItem())
                    ThemeStatsHelper.setThemeLiked(activity, activity.getThemeItem().id, true)
                }
                val theme4 = activity.getThemeItem()
                val themeId4 = theme4.id
                // Saves the count already adjusted above, keyed by the theme id.
                ThemeStatsHelper.saveLikeCount(activity, activity.getThemeItem().likeCount, themeId4)
                activity.getBinding().likeCountText.setText(activity.getThemeItem().likeCount.toString())
                val theme5 = activity.getThemeItem()
                // The liked flag flips last, after the count, icon and stored liked state are
                // updated from the old value.
                theme5.liked = !theme5.liked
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
