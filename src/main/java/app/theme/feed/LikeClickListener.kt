/*
 * Flips a wallpaper card's like state, choosing the branch from item.isLiked held in memory rather
 * than from storage, and updates icon, stored like list, stored state and shown count together.
 */
package app.theme.feed

import android.view.View
import com.welrovan.theme.store.beans.SearchResultItem
import com.welrovan.theme.store.view.WallpaperFeedView
import com.model.x.launcher.R
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding
import util.WallpaperUtil

/**
 * Toggles the like state of a wallpaper card and updates its icon and count.
 */
class LikeClickListener(
    val item: SearchResultItem,
    val binding: WallpaperFeedItemViewBinding,
    val feedView: WallpaperFeedView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each branch yields the new count; for example a liked item with 8 gives 7 and an unliked
        // one with 8 gives 9.
        val likeCount = if (item.isLiked) {
            binding.loveIcon.setImageResource(R.drawable.ic_love)
            WallpaperUtil.removeLikedWallpaper(feedView.context, item)
            WallpaperUtil.saveLikeState(feedView.context, item.name, false)
            item.likeCount - 1
        } else {
            binding.loveIcon.setImageResource(R.drawable.ic_love_selected)
            WallpaperUtil.addLikedWallpaper(feedView.context, item)
            WallpaperUtil.saveLikeState(feedView.context, item.name, true)
            item.likeCount + 1
        }
        item.likeCount = likeCount
        // Flipped only after the branch, which needed the old value.
        item.isLiked = !item.isLiked
        binding.likeCountText.text = likeCount.toString()
    }
}
