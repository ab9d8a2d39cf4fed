package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.beans.SearchResultItem;

import java.util.ArrayList;
import java.util.List;

import databinding.SearchItemBinding;
import databinding.ThemeSearchBinding;
import themeui.ThemeActionClickListener;

/**
 * Searches the store ("theme" or "wallpaper" tab).
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    public static final String EXTRA_TAB = "tab";
    public static final Companion Companion = new Companion();
    private ThemeSearchBinding binding;

    public static final class Companion {
        public static void start(Context context, String tab) {
            context.startActivity(new Intent(context, ThemeSearchMainActivity.class).putExtra(EXTRA_TAB, tab));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThemeSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public ThemeSearchBinding getBinding() {
        return binding;
    }

    /** The results: a tap on a result or its picture opens that wallpaper. */
    public static final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context context;
        private final List<SearchResultItem> results = new ArrayList<>();

        SearchResultAdapter(Context context) {
            this.context = context;
        }

        void setResults(List<SearchResultItem> items) {
            results.clear();
            results.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SearchItemBinding row = SearchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            row.getRoot().setTag(row);
            return new RecyclerView.ViewHolder(row.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchItemBinding row = (SearchItemBinding) holder.itemView.getTag();
            SearchResultItem item = results.get(position);
            row.title.setText(item.name);
            if (!item.WallpaperThumbUri.isEmpty()) {
                Glide.with(context).load(item.WallpaperThumbUri).into(row.thumbnail);
            }
            row.getRoot().setOnClickListener(new ThemeActionClickListener(item, row, 1, this));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }

        public static void onItemClicked(SearchResultAdapter adapter, SearchResultItem item) {
            open(adapter.context, item);
        }

        public static void onResultClick(SearchResultItem item, SearchItemBinding row, SearchResultAdapter adapter) {
            open(adapter.context, item);
        }

        private static void open(Context context, SearchResultItem item) {
            context.startActivity(new Intent(context, WallpaperSetActivity.class)
                    .putExtra(WallpaperSetActivity.EXTRA_WALLPAPER, item));
        }
    }
}
