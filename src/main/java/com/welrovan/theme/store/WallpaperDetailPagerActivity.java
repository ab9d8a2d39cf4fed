package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.views.DownloadProgressButton;
import com.model.x.launcher.R;
import com.welrovan.theme.store.beans.SearchResultItem;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.theme.feed.SpacingItemDecoration;
import imageutil.ImageUtils;
import progress.ProgressListener;
import themeui.WallpaperItemProgressDispatcher;
import themeui.WallpaperProgressDispatcher;
import util.WallpaperUtil;
import wallpaper.detail.WallpaperDetailFragment;

/**
 * Pages through the store's wallpapers from the one it is started with; the download button saves
 * the shown wallpaper into the wallpaper folder. Below, the wallpaper's detail and related ones.
 */
public class WallpaperDetailPagerActivity extends AppCompatActivity {
    public static final String EXTRA_WALLPAPER = "wallpaper_data";
    private final List<SearchResultItem> pages = new ArrayList<>();
    private LinearLayoutManager pager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public static void start(Context context, SearchResultItem item) {
        Intent intent = new Intent(context, WallpaperDetailPagerActivity.class).putExtra(EXTRA_WALLPAPER, item);
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchResultItem item = (SearchResultItem) getIntent().getSerializableExtra(EXTRA_WALLPAPER);
        int start = 0;
        // Pages are all the known wallpapers. start ends at the last one whose name equals the
        // given item's.
        for (SearchResultItem wallpaper : WallpaperUtil.allWallpapers) {
            if (wallpaper.name.equals(item.name)) {
                start = pages.size();
            }
            pages.add(wallpaper);
        }
        // If no name matched, or there are no wallpapers, only the given item is paged.
        if (pages.isEmpty() || !pages.get(start).name.equals(item.name)) {
            pages.clear();
            pages.add(item);
            start = 0;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.wallpaper_pager);
        pager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        list.setLayoutManager(pager);
        list.addItemDecoration(new SpacingItemDecoration());
        list.setAdapter(new PageAdapter());
        snapHelper.attachToRecyclerView(list);
        // Before the first layout, the position is applied once the list is laid out.
        pager.scrollToPosition(start);
        DownloadProgressButton download = new DownloadProgressButton(this, null);
        download.setId(R.id.download_button);
        download.setText(R.string.download);
        download.setOnClickListener(v -> downloadShown(list, download));
        FrameLayout detail = new FrameLayout(this);
        detail.setId(R.id.wallpaper_detail);
        // Weights 3 and 2 split the height left by the button: the pager gets 3/5 and the detail
        // gets 2/5.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 3));
        root.addView(download);
        root.addView(detail, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 2));
        setContentView(root);
        // The fragment is added only on first creation; after recreation it is restored.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putSerializable(WallpaperDetailFragment.WALLPAPER_ARG_KEY, item);
            WallpaperDetailFragment fragment = new WallpaperDetailFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.wallpaper_detail, fragment).commit();
        }
    }

    private void downloadShown(RecyclerView list, DownloadProgressButton button) {
        // The page shown is the one the snap helper centres; the one before may peek in.
        View shown = snapHelper.findSnapView(pager);
        // With no snapped page, as before layout, the first page is used.
        int position = shown == null ? 0 : pager.getPosition(shown);
        SearchResultItem wallpaper = pages.get(position);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Taps are ignored while a download runs or while the page's holder is not attached.
        if (button.getState() == DownloadProgressButton.STATE_DOWNLOADING || holder == null) {
            return;
        }
        WallpaperPreviewItemView page = (WallpaperPreviewItemView) holder.itemView;
        // The full picture is preferred; the thumbnail is used when it has none.
        String url = TextUtils.isEmpty(wallpaper.WallpaperUri) ? wallpaper.thumbUrl : wallpaper.WallpaperUri;
        ProgressListener progress = new WallpaperProgressDispatcher(this, button, page);
        new Thread(() -> {
            try {
                download(url, savedFile(wallpaper), progress);
            } catch (IOException e) {
                runOnUiThread(() -> {
                    button.setState(DownloadProgressButton.STATE_NORMAL);
                    button.setText(R.string.download);
                    Toast.makeText(this, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                });
            }
        }, "WallpaperDownload").start();
    }

    /** Where a downloaded wallpaper is kept: its name in the wallpaper folder. */
    static File savedFile(SearchResultItem wallpaper) {
        // "Sea" becomes Sea.jpg in WALLPAPER_DIR, so wallpapers with the same name share one file.
        return new File(ImageUtils.WALLPAPER_DIR, wallpaper.name + ".jpg");
    }

    /** Downloads url into target, telling listener the progress. */
    static void download(String url, File target, ProgressListener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // The folder is made only after a 200 answer, so a failed request creates nothing.
            target.getParentFile().mkdirs();
            File part = new File(target.getPath() + ".part");
            long length = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // With an unknown length, nothing is reported until 100. Otherwise progress
                    // runs 0 to 99, and 100 comes only after the rename.
                    if (length > 0) {
                        listener.onProgress((int) (done * 99 / length));
                    }
                }
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot save " + target);
            }
            listener.onProgress(100);
        } finally {
            // The connection is released on every path, including failures.
            connection.disconnect();
        }
    }

    /** The pages; each loads its wallpaper's picture with its progress on the page's bar. */
    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            WallpaperPreviewItemView page = new WallpaperPreviewItemView(parent.getContext());
            // Each page is 4/5 of the list's width plus one pixel, so 1080 px gives 865 px and the
            // next page shows at the edge.
            page.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() * 4 / 5 + 1, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WallpaperPreviewItemView page = (WallpaperPreviewItemView) holder.itemView;
            SearchResultItem wallpaper = pages.get(position);
            String url = wallpaper.thumbUrl;
            // A wallpaper already on disk is shown directly, without a download.
            if (ImageUtils.exists(wallpaper.localPath)) {
                page.getBinding().image.setImageBitmap(BitmapFactory.decodeFile(wallpaper.localPath));
                return;
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            ProgressListener progress = new WallpaperItemProgressDispatcher(WallpaperDetailPagerActivity.this, page);
            new Thread(() -> {
                try {
                    // The picture is kept at ImageUtils.localPath(url) and decoded on the UI
                    // thread only after it is complete.
                    File local = new File(ImageUtils.localPath(url));
                    download(url, local, progress);
                    runOnUiThread(() -> page.getBinding().image.setImageBitmap(BitmapFactory.decodeFile(local.getPath())));
                } catch (IOException ignored) {
                    // The page keeps its empty picture.
                }
            }, "WallpaperPage").start();
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }
    }
}
