package com.welrovan.theme.store.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.beans.SearchResultItem;
import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;
import java.util.List;

import app.theme.feed.LikeClickListener;
import app.theme.feed.ScrollOffsetListener;
import app.theme.feed.WallpaperComparator;
import app.wallpaper.ui.WallpaperClickListener;
import decoration.WallpaperItemDecoration;
import util.WallpaperUtil;

/**
 * The store's wallpaper feed: cards of the server's wallpapers, most liked first, each with its
 * thumbnail, like control and count; a tap opens the wallpaper in the detail pager.
 */
public class WallpaperFeedView extends TabView {
    private final List<SearchResultItem> wallpapers = new ArrayList<>();
    private final RecyclerView list;
    private int scrollOffset;

    public WallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        list = new RecyclerView(context);
        list.setId(R.id.wallpaper_feed_list);
        // Two columns. Each card keeps its own height.
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        list.addItemDecoration(new WallpaperItemDecoration());
        list.setAdapter(new CardAdapter());
        list.addOnScrollListener(new FeedScrollListener());
        addView(list);
    }

    @Override
    public void onStart() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // The fetch and the sort stay on the worker thread. List.sort reorders the returned
            // list in place.
            List<SearchResultItem> found = WpaperConfigService.getWallpapers();
            // Second minus first puts the most liked first. With 5 and 12 likes the result is 12 -
            // 5 = 7, so the 12 comes first.
            found.sort(new WallpaperComparator((first, second) ->
                    ((SearchResultItem) second).likeCount - ((SearchResultItem) first).likeCount));
            main.post(() -> {
                // The list is replaced rather than appended to, and only on the main thread,
                // because binding reads it there. A repeated onStart does not duplicate cards.
                wallpapers.clear();
                wallpapers.addAll(found);
                list.getAdapter().notifyDataSetChanged();
            });
        }, "WallpaperFeed").start();
    }

    /** How far the feed is scrolled, in pixels. */
    public int getScrollOffset() {
        return scrollOffset;
    }

    private final class FeedScrollListener extends ScrollOffsetListener {
        @Override
        public void onOffsetChanged(int offset) {
            // Kept for getScrollOffset.
            scrollOffset = offset;
        }
    }

    private final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            WallpaperFeedItemViewBinding card = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.wallpaper_feed_item_view, parent, false);
            return new RecyclerView.ViewHolder(card.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WallpaperFeedItemViewBinding card = DataBindingUtil.getBinding(holder.itemView);
            SearchResultItem item = wallpapers.get(position);
            // The liked state is read again on every bind, so a like changed elsewhere shows once
            // the card is rebound.
            item.isLiked = WallpaperUtil.isLiked(getContext(), item.name);
            card.likeCountText.setText(String.valueOf(item.likeCount));
            card.loveIcon.setImageResource(item.isLiked ? R.drawable.ic_love_selected : R.drawable.ic_love);
            card.badge.setVisibility(item.showBadge ? View.VISIBLE : View.GONE);
            // Reset because a recycled holder keeps whatever an earlier bind left on the view.
            card.shadowView.setBackground(null);
            // WallpaperThumbUri must not be null. An empty URI makes no image request.
            if (!item.WallpaperThumbUri.isEmpty()) {
                Glide.with(getContext()).load(item.WallpaperThumbUri)
                        .into(new WallpaperFeedTarget(WallpaperFeedView.this, card, card.thumbnail));
            }
            card.loveIcon.setOnClickListener(new LikeClickListener(item, card, WallpaperFeedView.this));
            card.getRoot().setOnClickListener(new WallpaperClickListener(WallpaperFeedView.this, item, 1));
        }

        @Override
        public int getItemCount() {
            return wallpapers.size();
        }
    }
}
