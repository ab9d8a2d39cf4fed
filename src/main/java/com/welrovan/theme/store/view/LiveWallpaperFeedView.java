package com.welrovan.theme.store.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.x.launcher.R;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;
import java.util.List;

import app.theme.feed.LoveClickListener;
import databinding.ThemeLatestViewItemBinding;
import image.PreviewImageOption;
import themeui.ColorPickerClickListener;
import themeui.WallpaperItemClickListener;
import util.WallpaperUtil;

/**
 * The store's live wallpaper tab: cards of the store's live wallpapers with a like control; a tap
 * opens a live wallpaper's preview.
 */
public class LiveWallpaperFeedView extends TabView {
    private final List<WallpaperItem> wallpapers = new ArrayList<>();
    /**
     * The adapter reads the outer wallpapers list, which changes only on the main thread.
     */
    private final WallpaperAdapter adapter = new WallpaperAdapter();

    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        Button color = new Button(context);
        color.setId(R.id.color_button);
        color.setText(R.string.more_live_wallpapers);
        color.setOnClickListener(new ColorPickerClickListener(this, 2));
        RecyclerView list = new RecyclerView(context);
        list.setId(R.id.live_wallpaper_list);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        list.setAdapter(adapter);
        root.addView(color);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        addView(root);
    }

    @Override
    public void onStart() {
        // Every start fetches the live list again on its own thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<WallpaperItem> found = WpaperConfigService.getLiveWallpapers();
            main.post(() -> {
                // The list is replaced, not appended, and only on the main thread, so the adapter
                // never sees a half-filled list.
                wallpapers.clear();
                wallpapers.addAll(found);
                adapter.notifyDataSetChanged();
            });
        }, "LiveWallpapers").start();
    }

    /** The cards: like count is the server's, plus one while the user likes it. */
    public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ThemeLatestViewItemBinding card = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.theme_latest_view_item, parent, false);
            return new RecyclerView.ViewHolder(card.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ThemeLatestViewItemBinding card = DataBindingUtil.getBinding(holder.itemView);
            WallpaperItem item = wallpapers.get(position);
            // The like state is read on every bind, so the count follows the user's current like:
            // a server count of 41 shows 42 while liked.
            boolean liked = WallpaperUtil.isLiked(getContext(), item.getId());
            card.themeName.setText(item.getName());
            // Live wallpapers never show the prime tag.
            card.primeTag.setVisibility(View.GONE);
            card.likeCount.setText(String.valueOf(item.getLikeCount() + (liked ? 1 : 0)));
            card.likeIcon.setImageResource(liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
            // An empty thumb loads nothing.
            if (!item.getThumbUrl().isEmpty()) {
                Glide.with(getContext()).load(item.getThumbUrl()).apply(new PreviewImageOption(card.themePreview))
                        .into(card.themePreview);
            }
            card.likeContainer.setOnClickListener(new LoveClickListener(LiveWallpaperFeedView.this, item, card,
                    this, holder.getBindingAdapterPosition()));
            card.getRoot().setOnClickListener(new WallpaperItemClickListener(LiveWallpaperFeedView.this, item, 1));
        }

        @Override
        public int getItemCount() {
            return wallpapers.size();
        }
    }
}
