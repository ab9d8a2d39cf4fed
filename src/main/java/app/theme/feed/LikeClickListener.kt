package app.theme.feed

import android.view.View
import bean.SearchResultItem
import com.welrovan.theme.store.view.WallpaperFeedView
import com.model.x.launcher.R
import databinding.WallpaperFeedItemBinding
import util.WallpaperLikeStore

/**
 * Toggles the like state of a wallpaper card and updates its icon and count.
 */
class LikeClickListener(
    val item: SearchResultItem,
    val binding: WallpaperFeedItemBinding,
    val feedView: WallpaperFeedView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val feedView = feedView
        val contextOrFeedView = feedView
        // Toggles from item.liked, so the item must reflect the stored state when bound.
        val toInt = if (item.liked) {
            binding.ivLove.setImageResource(R.drawable.ic_love)
            WallpaperLikeStore.removeLike(contextOrFeedView.context, item)
            WallpaperLikeStore.setLiked(contextOrFeedView.context, item.id, false)
            // Unliking has no floor, so a count of zero would become -1.
            item.likeCount - 1
        } else {
            binding.ivLove.setImageResource(R.drawable.ic_love_selected)
            WallpaperLikeStore.addLike(contextOrFeedView.context, item)
            WallpaperLikeStore.setLiked(contextOrFeedView.context, item.id, true)
            item.likeCount + 1
        }
        item.likeCount = toInt
        // Flipped after the branch, since the branch read the old value.
        item.liked = !item.liked
        binding.tvCount.text = toInt.toString()
    }
}
