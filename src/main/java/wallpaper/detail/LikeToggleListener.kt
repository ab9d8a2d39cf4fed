/*
 * Toggles the like state of one wallpaper when its heart icon is tapped. The current isLiked value
 * picks the branch: it sets the icon, updates the liked list and the saved state through
 * WallpaperUtil, then flips the flag.
 */
package wallpaper.detail

import android.view.View
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding
import com.welrovan.theme.store.beans.SearchResultItem
import com.model.x.launcher.R
import util.WallpaperUtil

class LikeToggleListener(
    val bean: SearchResultItem,
    val binding: WallpaperFeedItemViewBinding,
    val fragment: WallpaperDetailFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = this.fragment.context
        if (bean.isLiked) {
            binding.loveIcon.setImageResource(R.drawable.ic_love)
            WallpaperUtil.removeLikedWallpaper(context, bean)
            WallpaperUtil.saveLikeState(context, bean.name, false)
        } else {
            binding.loveIcon.setImageResource(R.drawable.ic_love_selected)
            WallpaperUtil.addLikedWallpaper(context, bean)
            WallpaperUtil.saveLikeState(context, bean.name, true)
        }
        // The flip comes last, so both branches act on the state from before the tap.
        bean.isLiked = !bean.isLiked
    }
}
