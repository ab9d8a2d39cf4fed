/*
 * Flips a theme card's favorite state using the stored favorite flag, moves the like count by one,
 * persists the favorite entry, count and liked flag, then swaps the heart icon and animates it.
 */
package app.theme.feed

import android.view.View
import android.view.animation.AnimationUtils
import entity.ThemeBean
import com.welrovan.theme.store.view.ThemeFeedView
import com.model.x.launcher.R
import com.jallevia.widget.FlipWidget
import databinding.ThemeLatestViewItemBinding
import stats.ThemeStatsHelper

/**
 * Toggles the favorite state of a theme card, updates its count and icon and plays the like animation.
 */
class FavoriteClickListener(
    val feedView: ThemeFeedView,
    val item: ThemeBean,
    val binding: ThemeLatestViewItemBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The branch uses this stored flag, not item.mIsLiked, so the two are realigned by the
        // writes below.
        val isFavorite = ThemeStatsHelper.isFavorite(feedView.context, item.mThemeName)
        // The toggle starts from the count shown (the stored one), not the server's.
        item.mThemeLike = ThemeStatsHelper.getLikeCount(feedView.context, item.mThemeLike, item.mThemeName)
        val tvCount = binding.likeCount
        val ivLove = binding.likeIcon
        if (!isFavorite) {
            // Example: a stored count of 12 becomes 13, is shown and saved, so the card shows 13
            // when reloaded.
            item.mThemeLike++
            tvCount.setText(item.mThemeLike.toString())
            ThemeStatsHelper.addFavorite(feedView.context, item)
            ThemeStatsHelper.saveLikeCount(feedView.context, item.mThemeLike, item.mThemeName)
            ivLove.setImageResource(R.drawable.ic_love_selected)
            item.mIsLiked = true
            // Only liking is logged; unliking sends no event.
            FlipWidget.logEvent(feedView.context, "theme_click_favorite")
        } else {
            ThemeStatsHelper.removeFavorite(feedView.context, item)
            item.mThemeLike--
            tvCount.setText(item.mThemeLike.toString())
            ThemeStatsHelper.saveLikeCount(feedView.context, item.mThemeLike, item.mThemeName)
            item.mIsLiked = false
            ivLove.setImageResource(R.drawable.ic_love)
        }
        // Saved as the inverse of the flag read at the start, so it matches the branch just taken.
        ThemeStatsHelper.setLiked(feedView.context, item.mThemeName, !isFavorite)
        // The animation plays on both like and unlike.
        ivLove.startAnimation(
            AnimationUtils.loadAnimation(
                feedView.context,
                R.anim.like_icon_anim,
            )
        )
    }
}
