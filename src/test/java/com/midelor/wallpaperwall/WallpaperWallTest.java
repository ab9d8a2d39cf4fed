package com.midelor.wallpaperwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.widget.FlipWidget;
import com.midelor.wallpaperwall.service.WallpaperWallServices;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Covers the photo wall guide, the preview screen and the live wallpaper engine. Photos are real
 * PNG files in the cache dir.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperWallTest {

    /**
     * A 4×4 PNG is enough to be imported and copied.
     */
    private static Uri photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Imports run on a background thread. This polls for up to 300 × 10 ms = 3 s and drains the
     * main looper between checks. It does not fail on timeout, so the asserts that follow report
     * what went wrong.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Exact 1080×400 specs lay out the list so view holders exist.
     * findViewHolderForAdapterPosition returns null before layout.
     */
    private static void layout(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
    }

    @Test
    public void guideOpensThePreviewWhichImportsAndDeletesPhotos() throws Exception {
        WallpaperWallGuideActivity guide = Robolectric.buildActivity(WallpaperWallGuideActivity.class).setup().get();
        guide.findViewById(R.id.wallpaper_wall_start).performClick();
        Intent open = shadowOf(guide).getNextStartedActivity();
        assertEquals(WallpaperWallPreviewActivity.class.getName(), open.getComponent().getClassName());

        WallpaperWallPreviewActivity preview = Robolectric.buildActivity(WallpaperWallPreviewActivity.class, open).setup().get();
        assertNull(preview.getSupportActionBar());
        assertEquals("0 photos selected", preview.binding.selectedCountText.getText().toString());
        preview.binding.applyButton.performClick();
        assertEquals("Select at least 1 photo", ShadowToast.getTextOfLatestToast());

        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(photo("a.png"));
        picked.add(photo("b.png"));
        // Stands in for the picker result: two file URIs under "select_result_uri".
        preview.onActivityResult(AddImageClickListener.REQUEST_PICK_IMAGES, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("select_result_uri", picked));
        java.util.concurrent.CountDownLatch imported = new java.util.concurrent.CountDownLatch(1);
        // Waits for a task queued on TaskExecutor. The adapter still has only its add tile because
        // results reach it through the main looper.
        wallutil.TaskExecutor.execute(imported::countDown);
        imported.await();
        assertEquals(1, preview.binding.imageList.getAdapter().getItemCount());
        // 0 is View.VISIBLE, so this waits until the loading view is hidden.
        idleUntil(() -> preview.selectedPaths.size() == 2 && preview.binding.loadingView.getVisibility() != 0);
        assertEquals("2 photos selected", preview.binding.selectedCountText.getText().toString());
        // The item count is the photo count plus the add tile at position 0.
        assertEquals(3, preview.binding.imageList.getAdapter().getItemCount());
        assertEquals(2, FlipWidget.getWallpaperImagePaths(preview).size());
        assertEquals(preview.selectedPaths.get(0), preview.binding.previewView.getShownPath());

        layout(preview.binding.imageList);
        // Position 1 is the first photo, because 0 is the add tile.
        RecyclerView.ViewHolder tile = preview.binding.imageList.findViewHolderForAdapterPosition(1);
        ((WallpaperWallPreviewActivity.PhotoViewHolder) tile).itemBinding.deleteButton.performClick();
        assertEquals("1 photos selected", preview.binding.selectedCountText.getText().toString());
        assertEquals(1, FlipWidget.getWallpaperImagePaths(preview).size());

        preview.binding.applyButton.performClick();
        Intent apply = shadowOf(preview).getNextStartedActivity();
        // Apply opens the system live wallpaper chooser preset to WallpaperWallServices.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", apply.getAction());
        assertEquals(new ComponentName(preview, WallpaperWallServices.class),
                apply.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
    }

    @Test
    public void belowApi30TheGuideDrawsBehindTheBarsThroughSystemUiFlags() {
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // SDK_INT is a static field shared by every test, so it is always put back in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            WallpaperWallGuideActivity guide = Robolectric.buildActivity(WallpaperWallGuideActivity.class).setup().get();
            assertEquals(layout, guide.getWindow().getDecorView().getSystemUiVisibility() & layout);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void addTileOpensThePickerAndARecycledTileDoesNot() throws Exception {
        FlipWidget.copyWallpaperImage(RuntimeEnvironment.getApplication(), photo("c.png"));
        WallpaperWallPreviewActivity preview = Robolectric.buildActivity(WallpaperWallPreviewActivity.class).setup().get();
        RecyclerView.Adapter adapter = preview.binding.imageList.getAdapter();
        WallpaperWallPreviewActivity.PhotoViewHolder holder =
                (WallpaperWallPreviewActivity.PhotoViewHolder) adapter.createViewHolder(preview.binding.imageList, 0);
        // Position 0 is the add tile. Rebinding the same holder to a photo at position 1 must drop
        // the picker click, so recycled holders do not open the picker.
        adapter.bindViewHolder(holder, 0);
        holder.itemBinding.image.performClick();
        assertEquals(AddImageClickListener.REQUEST_PICK_IMAGES, shadowOf(preview).getNextStartedActivityForResult().requestCode);
        adapter.bindViewHolder(holder, 1);
        holder.itemBinding.image.performClick();
        assertNull(shadowOf(preview).getNextStartedActivityForResult());
    }

    @Test
    public void intervalRadiosStoreTheirValue() {
        WallpaperWallPreviewActivity preview = Robolectric.buildActivity(WallpaperWallPreviewActivity.class).setup().get();
        preview.binding.rb1Hour.setChecked(true);
        // One hour is stored as 3,600,000 ms. The tap-only choice is stored as -1.
        assertEquals(3600000L, prefs.SettingPreferenceHelper.getInstance(preview)
                .getLong("wallpaper_wall_prefs", 0, "interval_times"));
        preview.binding.rbClick.setChecked(true);
        assertEquals(-1L, prefs.SettingPreferenceHelper.getInstance(preview)
                .getLong("wallpaper_wall_prefs", 0, "interval_times"));
    }

    @Test
    public void serviceDrawsThePhotosInTurn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FlipWidget.copyWallpaperImage(context, photo("d.png"));
        FlipWidget.copyWallpaperImage(context, photo("e.png"));
        // An interval of -1 means the photo changes only on tap. With two photos, two ACTION_UP
        // events come back to the first.
        FlipWidget.setIntervalTime(context, -1);
        WallpaperWallServices service = Robolectric.setupService(WallpaperWallServices.class);
        WallpaperWallServices.WallEngine engine = (WallpaperWallServices.WallEngine) service.onCreateEngine();
        engine.onVisibilityChanged(true);
        String first = engine.getShownPath();
        long now = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertNotEquals(first, engine.getShownPath());
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(first, engine.getShownPath());

        FlipWidget.setIntervalTime(context, 600000L);
        // 600,000 ms = 10 minutes. The second visibility call picks up the new interval, and
        // idling 10 minutes lets the scheduled change run.
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10));
        assertTrue(!first.equals(engine.getShownPath()));
    }
}
