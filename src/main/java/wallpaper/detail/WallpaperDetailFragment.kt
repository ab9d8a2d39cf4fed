/*
 * Shows one wallpaper, passed in the arguments, with a like toggle, and below it a two-column
 * staggered grid of up to ten wallpapers that share a keyword with it. onCreateView reads the
 * argument, inflates the layout, wires the grid and sets the like icon from the saved state. It
 * then filters a copy of WallpaperUtil.allWallpapers on the IO dispatcher, appends the picks to
 * wallpapers on the main thread and refreshes the adapter. The inner adapter binds each cell from
 * wallpapers and hands clicks to WallpaperItemClickListener and LikeToggleListener.
 */
package wallpaper.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.welrovan.theme.databinding.WallpaperDetailFragmentBinding
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding
import com.welrovan.theme.store.beans.SearchResultItem
import com.model.x.launcher.R
import decoration.WallpaperItemDecoration
import image.ImageViewRequestOption
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.WallpaperUtil

class WallpaperDetailFragment : Fragment(), CoroutineScope {
  /**
   * Set from the arguments in onCreateView; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var wallpaperData: SearchResultItem

  private val itemDecoration = WallpaperItemDecoration()
  private val adapter = WallpaperAdapter()
  lateinit var binding: WallpaperDetailFragmentBinding

  /**
   * Coroutines launched from this fragment run on the main dispatcher unless another dispatcher is
   * given; they are cancelled when the fragment is destroyed.
   */
  private val scope = MainScope()
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  /**
   * Backing list of the grid, read by the adapter. It is cleared on each onCreateView so that a
   * recreated view does not keep picks from the previous one.
   */
  private val wallpapers = ArrayList<SearchResultItem>()
  // TODO: 如果List不够，可以通过加载下一页赋值过来吗
  private var layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // requireArguments throws IllegalStateException when the fragment has no arguments, and the
    // cast fails unless the key holds a SearchResultItem.
    wallpaperData =
      requireArguments().getSerializable(WALLPAPER_ARG_KEY) as SearchResultItem

    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.layout_wp_detail_fragment,
      container,
      false
    )

    wallpapers.clear()
    // A layout manager belongs to one list, so a recreated view gets a new one.
    layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = layoutManager
    // The same decoration instance is added to the RecyclerView of each newly inflated view.
    binding.recyclerView.addItemDecoration(itemDecoration)


    // The saved state, looked up by name, replaces whatever isLiked the argument carried, so the
    // icon below matches what is stored.
    wallpaperData.isLiked = WallpaperUtil.isLiked(this@WallpaperDetailFragment.context, wallpaperData.name)
    binding.loveIcon.setImageResource(
      if (wallpaperData.isLiked) R.drawable.ic_love_selected else R.drawable.ic_love
    )
    // Same toggle as LikeToggleListener, but for the main wallpaper; the flag flips only after the
    // store calls.
    binding.loveIcon.setOnClickListener {
      val context = this@WallpaperDetailFragment.context
      if (wallpaperData.isLiked) {
        binding.loveIcon.setImageResource(R.drawable.ic_love)
        WallpaperUtil.removeLikedWallpaper(context, wallpaperData)
        WallpaperUtil.saveLikeState(context, wallpaperData.name, false)
      } else {
        binding.loveIcon.setImageResource(R.drawable.ic_love_selected)
        WallpaperUtil.addLikedWallpaper(context, wallpaperData)
        WallpaperUtil.saveLikeState(context, wallpaperData.name, true)
      }
      wallpaperData.isLiked = !wallpaperData.isLiked
    }
    binding.likeCountText.text = wallpaperData.likeCount.toString()
    binding.title.text = wallpaperData.name

    // 过滤出关键字匹配的数据；随机选择10个出来显示
    val allList = ArrayList(WallpaperUtil.allWallpapers)
    android.support.v4.media.StringBuilderHelper.log(wallpaperData.keywords)
    // An item matches when any keyword of the shown wallpaper is in its keywords; for example,
    // keywords sea and sky match an item tagged sky. The filter runs on a snapshot taken on the
    // main thread.
    async(Dispatchers.IO) {
      val list = allList.filter { item ->
        wallpaperData.keywords.any { item.keywords.contains(it) }
      }.shuffled()
      // At most 10 of the shuffled matches: 25 matches give 10, 4 give all 4. The adapter's list
      // is changed on the main thread only.
      withContext(Dispatchers.Main) {
        wallpapers.addAll(
          list.subList(
            0,
            if (list.size > 10) 10 else list.size
          )
        )
      }
    }.invokeOnCompletion {
      // Completion fires on success, failure or cancel; the adapter is refreshed on the main
      // thread either way, unless the fragment is destroyed.
      launch(Dispatchers.Main) {
        android.support.v4.media.StringBuilderHelper.log(wallpapers)
        // The whole list was refilled, so every item is invalidated at once.
        adapter.notifyDataSetChanged()
      }
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onDestroy() {
    // Cancelling stops an unfinished filter job and its pending refresh, so neither runs after the
    // fragment is gone.
    scope.cancel()
    super.onDestroy()
  }

  /**
   * Inner, so it reads the fragment's wallpapers list and context directly.
   */
  inner class WallpaperAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      with(holder as WallpaperViewHolder) {
        // Positions index wallpapers directly; getItemCount returns the size of the same list, so
        // positions stay in range.
        val searchResultItem: SearchResultItem = wallpapers[position]
        val itemBinding = binding as WallpaperFeedItemViewBinding
        itemBinding.likeCountText.text = "" + searchResultItem.likeCount
        itemBinding.badge.visibility =
          if (searchResultItem.showBadge) View.VISIBLE else View.GONE
        // No image request is made for an item with an empty thumbnail URI.
        if (searchResultItem.WallpaperThumbUri.isNotEmpty()) {
          // The !! throws if the fragment has lost its context while a cell is being bound.
          Glide.with(this@WallpaperDetailFragment.context!!).load(searchResultItem.WallpaperThumbUri)
            .apply(ImageViewRequestOption(itemBinding.thumbnail))
            .into(
              ThumbnailListener(
                this@WallpaperDetailFragment,
                itemBinding,
                itemBinding.thumbnail
              ).create()
            )
        }
        // Existing params are wrapped as StaggeredGridLayoutManager params and keep their size.
        // When there are none, both dimensions match the parent.
        itemBinding.root.layoutParams =
          itemBinding.root.layoutParams?.run {
            StaggeredGridLayoutManager.LayoutParams(this)
          } ?: run {
            StaggeredGridLayoutManager.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT
            )
          }
        itemBinding.thumbnail.setOnClickListener(
          WallpaperItemClickListener(this@WallpaperDetailFragment, searchResultItem, 0)
        )
        // Re-read on every bind, so a like changed elsewhere shows when the cell is bound again.
        searchResultItem.isLiked = WallpaperUtil.isLiked(this@WallpaperDetailFragment.context, searchResultItem.name)
        itemBinding.loveIcon.setImageResource(
          if (searchResultItem.isLiked) R.drawable.ic_love_selected else R.drawable.ic_love
        )
        // A new listener is made on each bind, so a recycled view acts on the item it currently
        // shows.
        itemBinding.loveIcon.setOnClickListener(
          LikeToggleListener(searchResultItem, itemBinding, this@WallpaperDetailFragment)
        )
      }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return WallpaperViewHolder(
        DataBindingUtil.inflate<WallpaperFeedItemViewBinding>(
          LayoutInflater.from(
            this@WallpaperDetailFragment.context
          ), R.layout.wallpaper_feed_item_view, parent, false
        )
      )
    }

    override fun getItemCount(): Int {
      return wallpapers.size
    }
  }

  /**
   * The binding is stored as ViewDataBinding, so onBindViewHolder casts it back to
   * WallpaperFeedItemViewBinding.
   */
  class WallpaperViewHolder(binding: WallpaperFeedItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var binding: ViewDataBinding = binding
  }

  companion object {
    /**
     * Callers put the SearchResultItem under this key, and onCreateView reads it back from there.
     */
    const val WALLPAPER_ARG_KEY = "wallpaper_data"
  }
}
