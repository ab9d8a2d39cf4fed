package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.liveeffectlib.views.DownloadProgressButton;
import com.model.x.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import databinding.ThemeDetailBinding;
import databinding.ThemeLatestViewItemBinding;
import entity.ThemeBean;
import image.PreviewImageOption;
import stats.ThemeStatsHelper;
import themeui.ActivityClickListener;
import themeui.MultiClickListener;
import themeui.ThemeActionClickListener;
import themeui.ThemeDetailClickListener;

/**
 * A store theme's detail screen: its previews in a header that collapses as the list below
 * scrolls, its name, like control and download button, and the other themes of the feed.
 * Started with the theme under EXTRA_THEME and the others under EXTRA_THEMES.
 */
public class ThemeDetailActivity extends AppCompatActivity {
    public static final String EXTRA_THEME = "theme";
    public static final String EXTRA_THEMES = "themes";
    public static final String EXTRA_FROM = "from";

    private ThemeDetailBinding binding;
    private ThemeBean themeItem;

    public static void start(Context context, ThemeBean theme, ArrayList<ThemeBean> others, int from) {
        context.startActivity(new Intent(context, ThemeDetailActivity.class).putExtra(EXTRA_THEME, theme)
                .putExtra(EXTRA_THEMES, others).putExtra(EXTRA_FROM, from));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme extra must be present, because everything below reads its fields.
        themeItem = (ThemeBean) getIntent().getSerializableExtra(EXTRA_THEME);
        binding = ThemeDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(themeItem.mThemeName);
        // Like state and count come from ThemeStatsHelper by theme name. The feed's count is
        // passed in, and the returned count replaces it so this screen matches the cards.
        themeItem.mIsLiked = ThemeStatsHelper.isLiked(this, themeItem.mThemeName);
        themeItem.mThemeLike = ThemeStatsHelper.getLikeCount(this, themeItem.mThemeLike, themeItem.mThemeName);
        binding.themeName.setText(themeItem.mThemeName);
        binding.likeCountText.setText(String.valueOf(themeItem.mThemeLike));
        binding.loveIcon.setImageResource(themeItem.mIsLiked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        binding.loveIcon.setOnClickListener(new MultiClickListener(this, 0));
        // The button keeps its layout text unless the theme file already exists.
        if (isInstalled()) {
            binding.downloadButton.setText(R.string.apply_theme);
        }
        binding.downloadButton.setOnClickListener(new ActivityClickListener(this, 0));

        binding.headerList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.headerList.setAdapter(new PreviewAdapter(themeItem.mPreviewUrls));
        @SuppressWarnings("unchecked")
        ArrayList<ThemeBean> others = (ArrayList<ThemeBean>) getIntent().getSerializableExtra(EXTRA_THEMES);
        binding.detailList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.detailList.setAdapter(new ThemeListAdapter(this, others == null ? new ArrayList<>() : others));
    }

    public ThemeDetailBinding getBinding() {
        return binding;
    }

    public ThemeBean getThemeItem() {
        return themeItem;
    }

    /** The downloaded theme file in the theme folder. */
    private File themeFile() {
        // No separator is added, so mThemeFilePath must end with one: "/themes/" + "Dark" gives
        // "/themes/Dark".
        return new File(themeItem.mThemeFilePath + themeItem.mThemeName);
    }

    public boolean isInstalled() {
        return themeFile().exists();
    }

    /**
     * Downloads the theme's zip into the theme folder off the main thread, showing the progress on
     * the download button, then opens the preview.
     */
    public void downloadTheme() {
        DownloadProgressButton button = binding.downloadButton;
        String label = getString(R.string.downloading);
        button.updateProgress(label, 0);
        Handler main = new Handler(Looper.getMainLooper());
        // This is resolved on the main thread before the worker starts, so the worker never builds
        // the path itself.
        File target = themeFile();
        new Thread(() -> {
            // Bytes go to a ".part" file that is renamed only when complete. This way isInstalled
            // never sees a half-written theme.
            File part = new File(target.getPath() + ".part");
            HttpURLConnection connection = null;
            try {
                target.getParentFile().mkdirs();
                connection = (HttpURLConnection) new URL(themeItem.mZipUrl).openConnection();
                // A non-200 answer takes the same failure path as a network error.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                // This is -1 when the server sends no length.
                long length = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Progress stays at or below 99 until the rename succeeds: 4096 of 8192
                        // bytes gives 49. An unknown length shows a fixed 50. Multiplying in long
                        // keeps large files from overflowing.
                        int progress = length > 0 ? (int) (done * 99 / length) : 50;
                        main.post(() -> button.updateProgress(label, progress));
                    }
                }
                if (!part.renameTo(target)) {
                    throw new IOException("cannot save " + target);
                }
                // The button reaches 100 and the apply label only after the file is in place.
                main.post(() -> {
                    button.updateProgress(label, 100);
                    button.setText(R.string.apply_theme);
                    // Inside the lambda, this is the activity.
                    ThemePreviewActivity.Companion.start(this, themeItem);
                });
            } catch (IOException e) {
                // Drops the partial file so a failed download never leaves one behind.
                part.delete();
                main.post(() -> {
                    button.setState(DownloadProgressButton.STATE_NORMAL);
                    button.setText(R.string.download);
                    Toast.makeText(this, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                });
            } finally {
                // The connection is still null if the URL or openConnection threw.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "ThemeDownload").start();
    }

    /** The theme's preview images. */
    static final class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> urls;

        PreviewAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            int height = parent.getResources().getDimensionPixelSize(R.dimen.wp_detail_preview_item_height);
            // The width is 9/16 of the height, so a 320 px height gives a 180 px wide portrait
            // preview.
            image.setLayoutParams(new RecyclerView.LayoutParams(height * 9 / 16, height));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // ViewHolder is abstract, hence the empty subclass.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image).load(urls.get(position)).apply(new PreviewImageOption(image)).into(image);
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }
    }

    /** The other themes, as cards with a like control; a tap opens a theme's detail. */
    public static final class ThemeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ThemeDetailActivity activity;
        private final ArrayList<ThemeBean> themes;

        ThemeListAdapter(ThemeDetailActivity activity, ArrayList<ThemeBean> themes) {
            this.activity = activity;
            this.themes = themes;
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
            card.primeTag.setVisibility(theme.mIsPrime ? android.view.View.VISIBLE : android.view.View.GONE);
            // Like state is reread on every bind, so a toggle made on another screen shows once
            // the card is rebound. The count is only displayed and is not written back.
            theme.mIsLiked = ThemeStatsHelper.isLiked(activity, theme.mThemeName);
            card.likeCount.setText(String.valueOf(ThemeStatsHelper.getLikeCount(activity, theme.mThemeLike, theme.mThemeName)));
            card.likeIcon.setImageResource(theme.mIsLiked ? R.drawable.ic_love_selected : R.drawable.ic_love);
            if (theme.mPreviewUrl != null) {
                Glide.with(activity).load(theme.mPreviewUrl).apply(new PreviewImageOption(card.themePreview)).into(card.themePreview);
            }
            card.likeContainer.setOnClickListener(new ThemeActionClickListener(this, theme, 0, card));
            card.getRoot().setOnClickListener(new ThemeDetailClickListener(this, theme));
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }

        /** The like control of a card: toggles the like, its count and icon. */
        public static void onActionClick(ThemeListAdapter adapter, ThemeBean theme, ThemeLatestViewItemBinding card) {
            Context context = adapter.activity;
            // Toggles from the stored state, not from theme.mIsLiked. A stored count of 12 with no
            // like becomes 13 and liked.
            boolean liked = !ThemeStatsHelper.isLiked(context, theme.mThemeName);
            int count = ThemeStatsHelper.getLikeCount(context, theme.mThemeLike, theme.mThemeName) + (liked ? 1 : -1);
            theme.mIsLiked = liked;
            ThemeStatsHelper.setLiked(context, theme.mThemeName, liked);
            // State and count are both saved, so every screen that reads ThemeStatsHelper agrees.
            ThemeStatsHelper.saveLikeCount(context, count, theme.mThemeName);
            card.likeCount.setText(String.valueOf(count));
            card.likeIcon.setImageResource(liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        }

        /** A tap on a card: opens that theme's detail, with the same other themes. */
        public static void onDetailClick(ThemeListAdapter adapter, ThemeBean theme) {
            // Works on a copy so this list is unchanged. For others [B, C] on A's screen, tapping
            // B opens B with [C, A].
            ArrayList<ThemeBean> others = new ArrayList<>(adapter.themes);
            others.remove(theme);
            others.add(adapter.activity.themeItem);
            // Each tap stacks a new detail screen.
            start(adapter.activity, theme, others, 0);
        }
    }
}
