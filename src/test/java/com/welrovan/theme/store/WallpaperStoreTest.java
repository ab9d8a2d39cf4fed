package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jallevia.launcher.PrimeFeaturesPrefActivity;
import com.model.x.launcher.R;
import com.welrovan.theme.store.config.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import drawable.PlaceholderDrawable;
import imageutil.ImageUtils;
import testutil.LocalServer;
import themeui.RewardPendingDialog;

/**
 * Robolectric tests for the wallpaper store tab, the set-wallpaper screen and its prime reward
 * dialog, served from a local server.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStoreTest {
    /**
     * dune and peak are category 1 (prime), and lake and city are category 2. Only dune has a full
     * image URL, city's thumb is empty, and peak's thumb is never served.
     */
    private static final String LIST = "{\"wallpapers\":["
            + "{\"name\":\"dune\",\"category\":1,\"thumb\":\"wallpapers/dune_t.jpg\",\"url\":\"wallpapers/dune.png\"},"
            + "{\"name\":\"lake\",\"category\":2,\"thumb\":\"wallpapers/lake_t.jpg\"},"
            + "{\"name\":\"city\",\"category\":2,\"thumb\":\"\"},"
            + "{\"name\":\"peak\",\"category\":1,\"thumb\":\"wallpapers/peak_t.jpg\"}]}";
    private LocalServer server;

    /**
     * Widths mark the source: 5 for the cached dune thumb, 7 for lake's served thumb and 9 for
     * dune's full image.
     */
    private static byte[] png(int width) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Before
    public void serve() throws Exception {
        server = new LocalServer().serve("/wallpapers/list.json", LIST.getBytes(StandardCharsets.UTF_8))
                .serve("/wallpapers/lake_t.jpg", png(7)).serve("/wallpapers/dune.png", png(9));
        StoreServer.setBaseUrl(server.url());
    }

    @After
    public void stop() {
        server.close();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ListAdapter grid(ListAdapter sections, int position, ListView parent) {
        return ((GridView) sections.getView(position, null, parent).findViewById(R.id.photo_grid)).getAdapter();
    }

    private static String name(ListAdapter grid, int position) {
        return ((com.welrovan.theme.store.beans.SearchResultItem) grid.getItem(position)).name;
    }

    @Test
    public void wallpaperTabShowsPrimeAndOtherSectionsWithThumbnailsFromFileServerOrPlaceholder() throws Exception {
        // dune's thumb is never served, so it can only come from this file at the cache path.
        File dune = new File(ImageUtils.localPath(server.url() + "wallpapers/dune_t.jpg"));
        dune.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(dune)) {
            out.write(png(5));
        }
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                new Intent().putExtra(KKStoreTabHostActivity.EXTRA_TAB, "WALLPAPER")).setup().get();
        ListView sections = store.findViewById(R.id.wallpaper_sections);
        idleUntil(() -> sections.getAdapter() != null);
        ListAdapter adapter = sections.getAdapter();
        // Four rows: header, prime grid, header, other grid. The grids therefore sit at positions
        // 1 and 3.
        assertEquals(4, adapter.getCount());
        assertEquals("Prime wallpapers", ((TextView) adapter.getView(0, null, sections).findViewById(R.id.wallpaperitem)).getText());
        ListAdapter prime = grid(adapter, 1, sections);
        ListAdapter others = grid(adapter, 3, sections);
        assertEquals(2, prime.getCount());
        assertEquals("dune", name(prime, 0));
        assertEquals("peak", name(prime, 1));
        assertEquals(2, others.getCount());

        GridView parent = new GridView(store);
        // The cached thumb is shown straight away, with no idling.
        ImageView fromFile = prime.getView(0, null, parent).findViewById(R.id.wallpaperitem);
        assertEquals(5, ((BitmapDrawable) fromFile.getDrawable()).getBitmap().getWidth());
        ImageView fromServer = others.getView(0, null, parent).findViewById(R.id.wallpaperitem);
        idleUntil(() -> fromServer.getDrawable() instanceof BitmapDrawable);
        assertEquals(7, ((BitmapDrawable) fromServer.getDrawable()).getBitmap().getWidth());
        // Reuses lake's cell for city. The empty thumb must give a placeholder, and lake's bitmap
        // must not remain.
        ImageView none = others.getView(1, (View) fromServer.getParent(), parent).findViewById(R.id.wallpaperitem);
        assertTrue(none.getBackground() instanceof PlaceholderDrawable);
        assertFalse(none.getDrawable() instanceof BitmapDrawable);

        View cell = others.getView(0, null, parent);
        cell.performClick();
        Intent set = shadowOf(store).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperSetActivity.class.getName(), set.getComponent().getClassName());
        // Defaults to true, so a missing extra fails the check.
        assertFalse(set.getBooleanExtra(WallpaperSetActivity.EXTRA_PRIME, true));
    }

    @Test
    public void setScreenSetsTheWallpaper() throws Exception {
        com.welrovan.theme.store.beans.SearchResultItem dune = new com.welrovan.theme.store.beans.SearchResultItem();
        dune.name = "dune";
        // Points at dune.png (width 9), so the result shows the full image was used rather than a
        // thumbnail.
        dune.WallpaperUri = server.url() + "wallpapers/dune.png";
        WallpaperSetActivity activity = Robolectric.buildActivity(WallpaperSetActivity.class,
                new Intent().putExtra(WallpaperSetActivity.EXTRA_WALLPAPER, dune)).setup().get();
        activity.findViewById(R.id.set_wallpaper_button).performClick();
        // The screen finishes once the wallpaper is set.
        idleUntil(activity::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ParcelFileDescriptor system = WallpaperManager.getInstance(activity).getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(system)) {
            assertEquals(9, BitmapFactory.decodeStream(in).getWidth());
        }
    }

    @Test
    public void primeWallpaperCountsDownThenGoesToPrimeAndLaterCancels() {
        com.welrovan.theme.store.beans.SearchResultItem dune = new com.welrovan.theme.store.beans.SearchResultItem();
        // With EXTRA_PRIME the button opens the reward dialog, so the item needs no fields.
        WallpaperSetActivity activity = Robolectric.buildActivity(WallpaperSetActivity.class, new Intent()
                .putExtra(WallpaperSetActivity.EXTRA_WALLPAPER, dune)
                .putExtra(WallpaperSetActivity.EXTRA_PRIME, true)).setup().get();
        activity.findViewById(R.id.set_wallpaper_button).performClick();
        RewardPendingDialog reward = (RewardPendingDialog) ShadowDialog.getLatestDialog();
        TextView countdown = reward.findViewById(R.id.reward_goto_2);
        // Advances in 16 ms frames, at most 500 of them (8 s), until the dialog closes by itself.
        for (int i = 0; i < 500 && reward.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // The last countdown text, "1s", stays after the automatic close, and that close opens the
        // prime screen.
        assertEquals("1s", countdown.getText().toString());
        assertFalse(reward.isShowing());
        assertEquals(PrimeFeaturesPrefActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.set_wallpaper_button).performClick();
        RewardPendingDialog second = (RewardPendingDialog) ShadowDialog.getLatestDialog();
        second.findViewById(R.id.reward_later).performClick();
        // "Later" must cancel the countdown: 6 s on, nothing has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(second.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.set_wallpaper_button).performClick();
        RewardPendingDialog third = (RewardPendingDialog) ShadowDialog.getLatestDialog();
        third.findViewById(R.id.reward_goto).performClick();
        assertFalse(third.isShowing());
        assertEquals(PrimeFeaturesPrefActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // "Go to" starts the prime screen at once. The pending countdown must not start it a
        // second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.set_wallpaper_button).performClick();
        RewardPendingDialog backed = (RewardPendingDialog) ShadowDialog.getLatestDialog();
        // Back closes the dialog and also cancels the countdown.
        backed.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(backed.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wallpaperWithAnEmptyThumbShowsTheDefaultImage() {
        java.util.List<com.welrovan.theme.store.beans.SearchResultItem> wallpapers =
                com.welrovan.theme.store.config.WpaperConfigService.getWallpapers();
        themeui.PlayWallpaperAdapter adapter = new themeui.PlayWallpaperAdapter(RuntimeEnvironment.getApplication(), wallpapers);
        ImageView city = adapter.getView(2, null, new GridView(RuntimeEnvironment.getApplication()))
                .findViewById(R.id.wallpaperitem);
        // An empty thumb starts no download, so the tag stays null and the default image is the
        // background.
        assertEquals(null, city.getTag());
        assertEquals(R.drawable.ic_wallpaper_default_images,
                shadowOf(city.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aRecycledRowShowsTheCachedThumbnailNotTheOldRowsDownload() throws Exception {
        File dune = new File(ImageUtils.localPath(server.url() + "wallpapers/dune_t.jpg"));
        dune.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(dune)) {
            out.write(png(5));
        }
        themeui.PlayWallpaperAdapter adapter = new themeui.PlayWallpaperAdapter(RuntimeEnvironment.getApplication(),
                com.welrovan.theme.store.config.WpaperConfigService.getWallpapers());
        GridView parent = new GridView(RuntimeEnvironment.getApplication());
        // Position 0 (dune) comes from the cache. Position 1 (lake) starts a download kept as the
        // image's tag.
        adapter.getView(0, null, parent);
        View row = adapter.getView(1, null, parent);
        ImageView image = row.findViewById(R.id.wallpaperitem);
        android.os.AsyncTask<?, ?, ?> lake = (android.os.AsyncTask<?, ?, ?>) image.getTag();
        // Rebinds the row to dune while lake's download runs. When it finishes, the row must still
        // show dune's width 5, not lake's 7.
        adapter.getView(0, row, parent);
        idleUntil(() -> lake.getStatus() == android.os.AsyncTask.Status.FINISHED);
        assertEquals(5, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }
}
