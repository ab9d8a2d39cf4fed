package com.welrovan.toolboxlib.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;
import com.welrovan.theme.store.beans.SearchResultItem;
import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;
import java.util.List;

import themeui.WallpaperItemClickListener;
import toolboxbinding.ToolboxWallpaperItemBinding;

/**
 * The toolbox's wallpaper picker: the store's wallpapers; a tap returns the wallpaper as the
 * activity's result.
 */
public class ToolboxWallpaperView extends FrameLayout {

    /** A wallpaper the picker offers. */
    public static class WallpaperBean {
        private final SearchResultItem wallpaperItem;

        public WallpaperBean(SearchResultItem wallpaperItem) {
            this.wallpaperItem = wallpaperItem;
        }

        public SearchResultItem getWallpaperItem() {
            return wallpaperItem;
        }
    }

    private final List<WallpaperBean> items = new ArrayList<>();
    private final RecyclerView list;

    public ToolboxWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setId(R.id.toolbox_wallpaper_list);
        // A single horizontal row.
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new WallpaperAdapter());
        addView(list);
        Handler main = new Handler(Looper.getMainLooper());
        // Every construction starts a load. The service is read off the main thread, and its items
        // are wrapped there.
        new Thread(() -> {
            List<WallpaperBean> found = new ArrayList<>();
            for (SearchResultItem wallpaper : WpaperConfigService.getWallpapers()) {
                found.add(new WallpaperBean(wallpaper));
            }
            main.post(() -> {
                // Appends to the list, and only on the main thread, where binding reads it.
                items.addAll(found);
                list.getAdapter().notifyDataSetChanged();
            });
        }, "ToolboxWallpapers").start();
    }

    private final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ToolboxWallpaperItemBinding card = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.toolbox_wallpaper_item, parent, false);
            return new RecyclerView.ViewHolder(card.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ToolboxWallpaperItemBinding card = DataBindingUtil.getBinding(holder.itemView);
            WallpaperBean bean = items.get(position);
            card.name.setText(bean.getWallpaperItem().name);
            // WallpaperThumbUri must not be null. An empty URI makes no image request.
            if (!bean.getWallpaperItem().WallpaperThumbUri.isEmpty()) {
                Glide.with(getContext()).load(bean.getWallpaperItem().WallpaperThumbUri)
                        .into(new ToolboxWallpaperTarget(card, card.name));
            }
            // The bean and this view go to the click listener, so the tap can be tied to this
            // wallpaper.
            card.getRoot().setOnClickListener(new WallpaperItemClickListener(bean, ToolboxWallpaperView.this, 2));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
