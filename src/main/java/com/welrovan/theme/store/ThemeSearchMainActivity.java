package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.beans.SearchResultItem;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.view.WallpaperCategoryView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.widget.clicks.ToolbarClickListener;
import entity.ThemeBean;

import databinding.SearchItemBinding;
import databinding.ThemeSearchBinding;
import themeui.ContextClickListener;
import themeui.SearchSuggestionClickListener;
import themeui.ThemeActionClickListener;
import themeui.WallpaperItemClickListener;

/**
 * Searches the store's themes or wallpapers (the "theme" or "wallpaper" tab) by a word of their
 * name or keywords; the keywords are offered as suggestions.
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    public static final String EXTRA_TAB = "tab";
    public static final Companion Companion = new Companion();
    private static final int MAX_SUGGESTIONS = 8;
    private ThemeSearchBinding binding;
    private final List<SearchResultItem> items = new ArrayList<>();
    private SearchResultAdapter adapter;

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
        adapter = new SearchResultAdapter(this);
        binding.resultContainer.setLayoutManager(new LinearLayoutManager(this));
        binding.resultContainer.setAdapter(adapter);
        binding.backButton.setOnClickListener(new ToolbarClickListener(this, 3));
        binding.clearButton.setOnClickListener(new ContextClickListener(this, 0));
        binding.searchInput.addTextChangedListener(new QueryWatcher());
        // Any tab value other than "wallpaper", including none, searches themes.
        boolean themes = !"wallpaper".equals(getIntent().getStringExtra(EXTRA_TAB));
        Handler main = new Handler(Looper.getMainLooper());
        // Loading runs off the main thread. Results come back through the main handler, so items
        // and the adapter are touched only on the main thread.
        new Thread(() -> {
            List<SearchResultItem> found = new ArrayList<>();
            // Each theme is keyed by the result built for it; open uses this map to tell a theme
            // from a wallpaper.
            Map<SearchResultItem, ThemeBean> byResult = new HashMap<>();
            if (themes) {
                for (ThemeBean theme : ThemeConfigService.getThemes()) {
                    SearchResultItem item = new SearchResultItem();
                    item.name = theme.mThemeName;
                    item.likeCount = theme.mThemeLike;
                    item.keywords.addAll(theme.mTags);
                    // An empty string stands for no preview, so binding checks isEmpty and never
                    // null.
                    item.WallpaperThumbUri = theme.mPreviewUrl == null ? "" : theme.mPreviewUrl;
                    found.add(item);
                    byResult.put(item, theme);
                }
            } else {
                found.addAll(WpaperConfigService.getWallpapers());
            }
            // Text typed before loading finishes searches an empty list. onLoaded searches again
            // with the current text.
            main.post(() -> onLoaded(found, byResult));
        }, "StoreSearch").start();
    }

    private void onLoaded(List<SearchResultItem> found, Map<SearchResultItem, ThemeBean> byResult) {
        items.addAll(found);
        adapter.themes.putAll(byResult);
        // The linked set drops duplicate keywords and keeps the order they were first seen.
        Set<String> keywords = new LinkedHashSet<>();
        for (SearchResultItem item : items) {
            keywords.addAll(item.keywords);
        }
        for (String keyword : keywords) {
            // Stops at MAX_SUGGESTIONS children of the layout, so at most 8 suggestions are shown.
            if (binding.suggestionLayout.getChildCount() == MAX_SUGGESTIONS) {
                break;
            }
            TextView suggestion = new TextView(this);
            suggestion.setText(keyword);
            // Padding is in pixels.
            suggestion.setPadding(0, 16, 0, 16);
            suggestion.setOnClickListener(new SearchSuggestionClickListener(this, suggestion));
            binding.suggestionLayout.addView(suggestion);
        }
        search(binding.searchInput.getText().toString());
    }

    /** Shows the items whose name or a keyword holds the query; an empty query shows the suggestions. */
    private void search(String query) {
        // Lowercasing with Locale.ROOT keeps matching independent of the device language. A query
        // of only spaces counts as empty.
        String word = query.trim().toLowerCase(Locale.ROOT);
        boolean searching = !word.isEmpty();
        binding.clearButton.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.suggestionLayout.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.resultContainer.setVisibility(searching ? View.VISIBLE : View.GONE);
        List<SearchResultItem> results = new ArrayList<>();
        // An empty query walks nothing, so the results clear and the suggestions show.
        for (SearchResultItem item : searching ? items : new ArrayList<SearchResultItem>()) {
            boolean match = item.name.toLowerCase(Locale.ROOT).contains(word);
            for (String keyword : item.keywords) {
                match |= keyword.toLowerCase(Locale.ROOT).contains(word);
            }
            if (match) {
                results.add(item);
            }
        }
        adapter.setResults(results);
    }

    private final class QueryWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            search(s.toString());
        }
    }

    public ThemeSearchBinding getBinding() {
        return binding;
    }

    /** The results: a tap on a result or its picture opens that theme's detail or that wallpaper. */
    public static final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context context;
        private final List<SearchResultItem> results = new ArrayList<>();
        final Map<SearchResultItem, ThemeBean> themes = new HashMap<>();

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
            // The binding is kept as the row's tag and read back on bind.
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
            row.thumbnail.setOnClickListener(new WallpaperItemClickListener(this, item, 0));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }

        public static void onItemClicked(SearchResultAdapter adapter, SearchResultItem item) {
            open(adapter, item);
        }

        public static void onResultClick(SearchResultItem item, SearchItemBinding row, SearchResultAdapter adapter) {
            open(adapter, item);
        }

        private static void open(SearchResultAdapter adapter, SearchResultItem item) {
            // A result with a theme entry opens that theme's detail with no others. Any other
            // result is a wallpaper, marked prime when its category is PRIME_CATEGORY.
            ThemeBean theme = adapter.themes.get(item);
            if (theme != null) {
                ThemeDetailActivity.start(adapter.context, theme, new ArrayList<>(), 0);
            } else {
                adapter.context.startActivity(new Intent(adapter.context, WallpaperSetActivity.class)
                        .putExtra(WallpaperSetActivity.EXTRA_WALLPAPER, item)
                        .putExtra(WallpaperSetActivity.EXTRA_PRIME, item.category == WallpaperCategoryView.PRIME_CATEGORY));
            }
        }
    }
}
