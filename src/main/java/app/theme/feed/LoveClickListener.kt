package app.theme.feed

import android.view.View
import com.welrovan.theme.store.view.LiveWallpaperFeedView
import com.liveeffectlib.preview.PreviewActivity
import com.liveeffectlib.wallpaper.WallpaperItem
import com.model.x.launcher.R
import databinding.ThemeLatestViewItemBinding
import favorites.FavoriteWallpapers
import util.WallpaperUtil

/**
 * Toggles the like state of a live wallpaper card and refreshes its count, icon and adapter row.
 */
class LoveClickListener(
    val feedView: LiveWallpaperFeedView,
    val item: WallpaperItem,
    val binding: ThemeLatestViewItemBinding,
    val adapter: LiveWallpaperFeedView.WallpaperAdapter,
    val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // liked is the new state: the inverse of what storage held before the click.
        val liked = !WallpaperUtil.isLiked(feedView.context, item.getId())
        WallpaperUtil.saveLikeState(
            feedView.context,
            item.getId(),
            liked,
        )
        val tvCount = binding.likeCount
        // Only the shown number changes; the item's own count is not modified. Example: 20 shows
        // 21 when liked and 20 when unliked.
        val num = if (liked) item.getLikeCount() + 1 else item.getLikeCount()
        tvCount.setText("$num")
        // Saves item.getLikeCount(), the unadjusted value, not num.
        WallpaperUtil.saveLikeCount(feedView.context, item.getLikeCount(), item.getId())
        PreviewActivity.notifyLikeChanged(feedView.context, item, liked)
        // position is fixed when the listener is built, so the row refreshed is the one the
        // listener was created for.
        adapter.notifyItemChanged(position)
        val ivLove = binding.likeIcon
        if (liked) {
            ivLove.setImageResource(R.drawable.ic_love_selected)
            // Favorite data is read from storage and attached to the item before it is added to
            // the favorites.
            item.setFavoriteData(FavoriteWallpapers.readFavoriteData(feedView.context, item.getId()))
            FavoriteWallpapers.add(feedView.context, item)
        } else {
            ivLove.setImageResource(R.drawable.ic_love)
            FavoriteWallpapers.remove(feedView.context, item)
        }
    }
}
