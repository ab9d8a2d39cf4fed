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
import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;
import java.util.List;

import app.toolbox.ui.ThemeItemClickListener;
import toolboxbinding.ToolboxThemeItemBinding;

/**
 * The toolbox's theme picker: the store's themes; a tap returns the theme as the activity's result.
 */
public class ToolboxThemeView extends FrameLayout {

    /** A theme the picker offers. */
    public static class ThemeBean {
        private final entity.ThemeBean themeItem;

        public ThemeBean(entity.ThemeBean themeItem) {
            this.themeItem = themeItem;
        }

        public entity.ThemeBean getThemeItem() {
            return themeItem;
        }
    }

    private final List<ThemeBean> items = new ArrayList<>();
    private final RecyclerView list;

    public ToolboxThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setId(R.id.toolbox_theme_list);
        // A single horizontal row.
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new ThemeAdapter());
        addView(list);
        Handler main = new Handler(Looper.getMainLooper());
        // Every construction starts a load. The service is read off the main thread.
        new Thread(() -> {
            List<ThemeBean> found = new ArrayList<>();
            for (entity.ThemeBean theme : ThemeConfigService.getThemes()) {
                found.add(new ThemeBean(theme));
            }
            main.post(() -> {
                // Appends to the list, and only on the main thread, where binding reads it.
                items.addAll(found);
                list.getAdapter().notifyDataSetChanged();
            });
        }, "ToolboxThemes").start();
    }

    /**
     * Returns the live list rather than a copy. Read it on the main thread, and do not modify it.
     */
    public List<ThemeBean> getItems() {
        return items;
    }

    private final class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ToolboxThemeItemBinding card = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.toolbox_theme_item, parent, false);
            return new RecyclerView.ViewHolder(card.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ToolboxThemeItemBinding card = DataBindingUtil.getBinding(holder.itemView);
            ThemeBean bean = items.get(position);
            card.name.setText(bean.getThemeItem().mThemeName);
            // A null preview URL makes no image request.
            if (bean.getThemeItem().mPreviewUrl != null) {
                Glide.with(getContext()).load(bean.getThemeItem().mPreviewUrl).into(new ToolboxThemeTarget(card, card.name));
            }
            // The position is captured at bind time along with the bean.
            card.getRoot().setOnClickListener(new ThemeItemClickListener(ToolboxThemeView.this, position, bean));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
