package com.welrovan.theme.store;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.jallevia.launcher.PrimeFeaturesPrefActivity;
import com.model.x.launcher.R;
import com.welrovan.theme.store.beans.SearchResultItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.wallpaper.WallpaperWriter;
import imageutil.ImageUtils;
import themeui.RewardPendingDialog;

/**
 * Shows a store wallpaper (sent under "wallpaper_data") and sets it as the wallpaper; a prime
 * wallpaper ("isPrimeWallpaper") needs prime, else the reward dialog leads to the prime screen.
 */
public class WallpaperSetActivity extends AppCompatActivity {
    public static final String EXTRA_WALLPAPER = "wallpaper_data";
    public static final String EXTRA_PRIME = "isPrimeWallpaper";
    private SearchResultItem wallpaper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must send a SearchResultItem under EXTRA_WALLPAPER; without one, the next
        // line fails.
        wallpaper = (SearchResultItem) getIntent().getSerializableExtra(EXTRA_WALLPAPER);
        setTitle(wallpaper.name);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setId(R.id.wallpaper_image);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Button set = new Button(this);
        set.setId(R.id.set_wallpaper_button);
        set.setText(R.string.set_wallpaper);
        set.setOnClickListener(v -> onSetClicked());
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(set);
        setContentView(root);
        // The preview prefers the local copy when its file exists, then the full image, then the
        // thumbnail. Nothing loads when the chosen source is empty.
        String shown = ImageUtils.exists(wallpaper.localPath) ? wallpaper.localPath
                : TextUtils.isEmpty(wallpaper.WallpaperUri) ? wallpaper.thumbUrl : wallpaper.WallpaperUri;
        if (!TextUtils.isEmpty(shown)) {
            Glide.with(this).load(shown).into(image);
        }
    }

    private void onSetClicked() {
        // Prime is checked on every tap, so a user who gains prime while this screen is open can
        // set the wallpaper on the next tap.
        if (getIntent().getBooleanExtra(EXTRA_PRIME, false) && !KKStoreTabHostActivity.isPrimeUser(this)) {
            RewardPendingDialog reward = new RewardPendingDialog(this);
            reward.showWallpaperHint();
            reward.setGotoListener(v -> {
                // Once: neither the end of the countdown nor another tap opens it again.
                reward.setGotoListener(null);
                reward.dismiss();
                PrimeFeaturesPrefActivity.startActivity(this);
            });
            reward.show();
            return;
        }
        // The file or network read runs on its own thread. finish() and the toast are posted back
        // to the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean set;
            try (InputStream in = open()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // The whole image is read into memory before the writer is called, so a failed
                // read leaves the current wallpaper untouched.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                WallpaperWriter.getInstance(this).setStream(new ByteArrayInputStream(bytes.toByteArray()),
                        WallpaperManager.FLAG_SYSTEM);
                set = true;
            } catch (IOException | RuntimeException e) {
                set = false;
            }
            // The lambda below needs an effectively final copy of the result.
            boolean done = set;
            main.post(() -> {
                if (done) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(this, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                }
            });
        }, "SetWallpaper").start();
    }

    /** The wallpaper image: its local copy, else its full image, else its thumbnail. */
    private InputStream open() throws IOException {
        // The local copy is read only when there is no full image. Otherwise the full image is
        // downloaded even when a local copy exists, unlike the preview.
        if (ImageUtils.exists(wallpaper.localPath) && TextUtils.isEmpty(wallpaper.WallpaperUri)) {
            return new FileInputStream(wallpaper.localPath);
        }
        return new URL(TextUtils.isEmpty(wallpaper.WallpaperUri) ? wallpaper.thumbUrl : wallpaper.WallpaperUri).openStream();
    }
}
