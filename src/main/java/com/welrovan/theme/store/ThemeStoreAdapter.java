package com.welrovan.theme.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ThemeLatestViewItemBinding;
import entity.ThemeBean;
import image.PreviewImageOption;
import themeui.StoreItemClickListener;

/**
 * The store's themes as cards; a tap opens a theme's detail.
 */
public class ThemeStoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The list is replaced as a whole by setThemes and read by onItemClick.
     */
    final List<ThemeBean> themes = new ArrayList<>();

    public ThemeStoreAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list is copied, so later changes to it do not reach the adapter; every card is
     * rebound.
     */
    public void setThemes(List<ThemeBean> shown) {
        themes.clear();
        themes.addAll(shown);
        notifyDataSetChanged();
    }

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
        ThemeBean theme = themes.get(position);
        card.themeName.setText(theme.mThemeName);
        // Cards show the feed's count and an unliked icon, not the stored like state.
        card.likeCount.setText(String.valueOf(theme.mThemeLike));
        card.likeIcon.setImageResource(R.drawable.ic_love);
        card.primeTag.setVisibility(theme.mIsPrime ? View.VISIBLE : View.GONE);
        if (theme.mPreviewUrl != null) {
            Glide.with(context).load(theme.mPreviewUrl).apply(new PreviewImageOption(card.themePreview)).into(card.themePreview);
        }
        card.getRoot().setOnClickListener(new StoreItemClickListener(this, theme));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    public static void onItemClick(ThemeStoreAdapter adapter, ThemeBean theme) {
        // The copy leaves the shown list intact. The detail screen gets every shown theme except
        // the tapped one.
        ArrayList<ThemeBean> others = new ArrayList<>(adapter.themes);
        others.remove(theme);
        ThemeDetailActivity.start(adapter.context, theme, others, 0);
    }
}
