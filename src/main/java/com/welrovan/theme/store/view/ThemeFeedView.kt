/*
 * Shows a two-column grid of remote themes read from the theme config JSON, followed by one "more"
 * cell, plus a floating button that is visible only while the net scroll offset is zero. onStart
 * and update both launch loadThemes on the view's main-thread scope, and loadThemes rebuilds
 * themeList in place; the adapter is told to refresh only once that job completes. ThemeAdapter
 * reads themeList directly, so any change to the list has to happen on the main thread and be
 * followed by notifyDataSetChanged. cancelScope cancels that scope.
 */
package com.welrovan.theme.store.view

import databinding.ThemeFeedBinding
import databinding.ThemeLatestViewItemBinding
import databinding.ThemeMoreItemBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.theme.feed.FavoriteClickListener
import app.theme.feed.ThemeComparator

import com.android.billingclient.api.e0_2
import com.bumptech.glide.Glide
import com.welrovan.theme.store.TabView
import com.welrovan.theme.store.config.ThemeConfigService
import com.model.x.launcher.R

import entity.ThemeBean

import image.PreviewImageOption

import listener.ThemeItemClickListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import themeui.ContextClickListener
import themeui.MultiClickListener

import stats.ThemeStatsHelper

import java.io.File
import java.util.Collections

import kotlin.coroutines.CoroutineContext

import org.json.JSONObject

/**
 * Acts as its own CoroutineScope by delegating to scope, so launch in onStart and update runs on
 * the main dispatcher and stops with cancelScope.
 */
class ThemeFeedView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
    : TabView(context, attributeSet, defStyleAttr), CoroutineScope {

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    lateinit var binding: ThemeFeedBinding

    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val adapter: ThemeAdapter

    val floatingButton: ImageView

    val padding: Int

    /**
     * Filled only by loadThemes and read by position in ThemeAdapter; its size decides where the
     * trailing more cell sits.
     */
    val themeList = ArrayList<ThemeBean>()

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.theme_feed_view, this, true)
        padding = context.resources.getDimension(R.dimen.theme_item_list_padding_start_end).toInt()
        adapter = ThemeAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = adapter.layoutManager
        binding.recyclerView.addItemDecoration(adapter.itemDecoration)
        // The floating button layout is inflated straight into this view, so findViewById on the
        // next line can reach it.
        LayoutInflater.from(context).inflate(R.layout.floating_theme_click_button, this, true)
        floatingButton = findViewById(R.id.floating_button)
        // scrollOffset sums every dy since the listener was added, so the button shows only when
        // the net scroll is back at 0, e.g. after scrolling down 300 and up 300.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                floatingButton.visibility = if (scrollOffset == defaultValue) View.VISIBLE else View.GONE
            }
        })
        floatingButton.setOnClickListener(ContextClickListener(context, 1))
    }


    val spanCount = 2
    /**
     * Declared after the init block, but only the scroll listener reads it, and that fires after
     * construction, so its initial 0 is already in place.
     */
    var scrollOffset = defaultValue

    /**
     * notifyDataSetChanged runs from invokeOnCompletion, so it also fires when the job is
     * cancelled, showing whatever themeList holds then.
     */
    override fun onStart() {
        launch {
            loadThemes(this@ThemeFeedView)
        }.invokeOnCompletion { adapter.notifyDataSetChanged() }
    }

    /**
     * Repeats onStart's load. Each call launches a separate job, and because loadThemes clears the
     * list first, the last job to run decides the contents.
     */
    override fun update() {
        launch {
            loadThemes(this@ThemeFeedView)
        }.invokeOnCompletion { adapter.notifyDataSetChanged() }
    }

    /**
     * Serves themeList as theme cards of view type 0, followed by one more cell of view type 1.
     */
    inner class ThemeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        val layoutManager
                = GridLayoutManager(this@ThemeFeedView.context, 2)

        val itemDecoration: RecyclerView.ItemDecoration
                = ThemeItemDecoration(this@ThemeFeedView)

        private val viewType = 1

        init {
            layoutManager.spanSizeLookup = ThemeSpanSizeLookup(this@ThemeFeedView)
        }

        /**
         * Type 0 inflates a theme card, and any other type inflates the more cell.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                val binding = DataBindingUtil.inflate<ThemeLatestViewItemBinding>(
                        LayoutInflater.from(context), R.layout.theme_latest_view_item,
                        parent, false)
                BindingViewHolder(binding)
            } else {
                val binding = DataBindingUtil.inflate<ThemeMoreItemBinding>(
                        LayoutInflater.from(context), R.layout.theme_more_item,
                        parent, false)
                BindingViewHolder(binding)
            }
        }

        /**
         * Example: with 14 themes, positions 0 to 13 return 0 and position 14 returns the private
         * viewType field, which is 1.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == themeList.size) viewType else defaultValue
        }

        /**
         * The cast holds because onCreateViewHolder only creates BindingViewHolder; it also
         * smart-casts holder for the binding reads below.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as BindingViewHolder
            val type = getItemViewType(position)
            if (type == defaultValue) {
                val binding = holder.binding as ThemeLatestViewItemBinding
                val itemLayoutParams = holder.itemView.layoutParams
                val currentTheme = themeList[position]
                if (currentTheme.mPreviewUrl != null) {
                    Glide.with(context)
                            .load(currentTheme.mPreviewUrl)
                            .apply(PreviewImageOption(binding.themePreview))
                            .into(binding.themePreview)

                }
                binding.primeTag.visibility = if (currentTheme.mIsPrime) View.VISIBLE else View.GONE
                binding.likeCount.also {
                    // The stored count is shown only when it equals the server's mThemeLike or
                    // exceeds it by one. Example: server 120 with stored 121 shows 121, while
                    // stored 119 or 125 passes 120 to saveLikeCount and shows 120.
                    val likeNum = ThemeStatsHelper.getLikeCount(context, currentTheme.mThemeLike, currentTheme.mThemeName)
                    if (likeNum - currentTheme.mThemeLike == 0 || likeNum - currentTheme.mThemeLike == 1) {
                        it.text = likeNum.toString()
                    } else {
                        ThemeStatsHelper.saveLikeCount(context, currentTheme.mThemeLike, currentTheme.mThemeName)
                        it.text = currentTheme.mThemeLike.toString()
                    }
                }
                binding.likeIcon.also {
                    // isLiked is queried once for the selected state and again for the drawable.
                    it.isSelected = ThemeStatsHelper.isLiked(context, currentTheme.mThemeName)
                    it.setImageResource(if (ThemeStatsHelper.isLiked(
                                    context, currentTheme.mThemeName))
                        R.drawable.ic_love_selected else R.drawable.ic_love
                    )
                }
                binding.themeName.text = currentTheme.mThemeName
                binding.likeContainer.setOnClickListener(FavoriteClickListener(
                        this@ThemeFeedView, currentTheme, binding))
                binding.root.setOnClickListener(ThemeItemClickListener(this@ThemeFeedView,
                        currentTheme, 1))
            } else {
                // The more cell only wires its button and shows no theme data.
                val binding = holder.binding as ThemeMoreItemBinding
                binding.moreButton.setOnClickListener(
                        MultiClickListener(this@ThemeFeedView, 2))
            }
        }

        /**
         * An empty list yields no items at all, not a lone more cell. Otherwise one extra position
         * holds that cell, so 14 themes give 15 items.
         */
        override fun getItemCount(): Int {
            return if (themeList.size == 0) 0 else themeList.size + 1
        }
    }

    companion object {

        /**
         * Serves as the theme card view type, the starting scroll offset and the offset at which
         * the floating button shows.
         */
        const val defaultValue = 0

        /**
         * Runs synchronously on the calling thread, which is a main-scope coroutine here. The list
         * is cleared before the config is read, so a null config leaves it empty.
         */
        fun loadThemes(view: ThemeFeedView) {
            view.themeList.clear()
            var jsonString = ThemeConfigService.getThemeConfig()
            var latestThemeList = ArrayList<ThemeBean>()
            var shuffleList = ArrayList<ThemeBean>()
            var otherList = ArrayList<ThemeBean>()
            if (jsonString == null) return
            // A missing themes array skips the fill and shuffle, leaving themeList empty.
            val themeArray = JSONObject(jsonString).optJSONArray("themes")
            themeArray?.let {
                for (index in 0 until it.length()) {
                    // Each entry must be a JSON object or the cast throws; the load then ends with
                    // themeList still empty, since it is filled only after the loop.
                    val current = it[index] as JSONObject
                    val data = ThemeBean()
                    data.mThemeName = current.optString("theme_name")
                    data.mThemeFilePath = com.taboola.android.utils.c.b
                    data.mThemeId = current.optInt("theme_id")
                    data.mThemeLike = current.optInt("theme_like")
                    data.mZipSize = current.optDouble("zip_size")
                    // Only a prime_tag of exactly 1 marks a theme as prime; a missing key gives
                    // optInt's 0.
                    data.mIsPrime = current.optInt("prime_tag") == 1
                    current.optJSONArray("theme_preview")?.let {preview ->
                        for (i in 0 until preview.length()) {
                            data.mPreviewUrls.add(ThemeStatsHelper.resolveUrl(preview.getString(i)))
                        }
                    }
                    if (e0_2.h(data.mPreviewUrls)) data.mPreviewUrl = data.mPreviewUrls[0]
                    // Entries from both tag_category and category_name go into mTags, and each
                    // must be a string or the cast throws; the first category_name entry also
                    // becomes mCategoryName.
                    current.optJSONArray("tag_category")?.let {tag  ->
                        for (i in 0 until tag.length()) {
                            data.mTags.add(tag.get(i) as String)
                        }
                    }
                    current.optJSONArray("category_name")?.let {cat  ->
                        for (i in 0 until cat.length()) {
                            data.mTags.add(cat.get(i) as String)
                            if (i == 0) {
                                data.mCategoryName = cat.get(i) as String
                            }
                        }
                    }
                    data.mZipUrl = ThemeStatsHelper.resolveUrl(
                            current.optString("zip_url"))
                    data.mIsRemote = true
                    // substring(19) removes the 19-character "com.welrovan.theme." prefix, leaving
                    // the theme name as the file name to check.
                    data.mThemePackageName = "com.welrovan.theme." + data.mThemeName
                    // Themes whose file already exists under mThemeFilePath are skipped; of the
                    // rest, only those whose first category is latest, ignoring case, are kept.
                    if (!File(data.mThemeFilePath + data.mThemePackageName.substring(19)).exists()) {
                        if (data.mCategoryName?.equals("latest", ignoreCase = true) == true) {
                            latestThemeList.add(data)
                            // latestThemeList never holds more than six entries. Each seventh
                            // entry triggers a ThemeComparator sort, and the last entry after
                            // sorting is moved out, into shuffleList until that list has six, then
                            // into otherList.
                            if (latestThemeList.size > 6) {
                                latestThemeList.sortWith(ThemeComparator(
                                        ThemeSortOrder.INSTANCE))
                                val removedData = latestThemeList.removeAt(latestThemeList.size - 1)
                                if (shuffleList.size < 6) {
                                    shuffleList.add(removedData)
                                } else {
                                    otherList.add(removedData)
                                }
                            }
                        }
                    }
                }
                // Inside run, size is themeList's size after the latest and shuffle entries are
                // added, so otherList tops the total up to 20. Example: 6 + 6 = 12 leaves room for
                // min(8, otherList.size). The six-entry caps keep size at 12 or below, so maxOf(1,
                // ...) never changes the result.
                view.themeList.run {
                    addAll(latestThemeList)
                    addAll(shuffleList)
                    addAll(otherList.subList(0,
                            minOf(maxOf(1, 20 - size), otherList.size)))
                }
                // Shuffling discards the ThemeComparator order, so the displayed order changes on
                // every load.
                Collections.shuffle(view.themeList)
            }
        }
    }

    /**
     * Cancels the shared scope. Later launches from onStart or update start out cancelled, so
     * loadThemes does not run, but their completion handlers still call notifyDataSetChanged.
     */
    override fun cancelScope() {
        cancel()
    }

    /**
     * Holds the generic binding; onBindViewHolder casts it back to the card or more-cell binding
     * according to the view type.
     */
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
