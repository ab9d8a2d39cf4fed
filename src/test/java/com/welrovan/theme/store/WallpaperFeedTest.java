package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.views.DownloadProgressButton;
import com.model.x.launcher.R;
import com.welrovan.theme.databinding.WallpaperFeedItemViewBinding;
import com.welrovan.theme.store.beans.SearchResultItem;
import com.welrovan.theme.store.config.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import app.theme.feed.ScrollOffsetListener;
import app.theme.feed.SpacingItemDecoration;
import imageutil.ImageUtils;
import testutil.LocalServer;
import util.WallpaperUtil;
import wallpaper.detail.WallpaperDetailFragment;

/**
 * Robolectric tests for the wallpaper feed, the swipe pager, the detail fragment and two list
 * helpers, all fed by a local server that stands in for the store.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperFeedTest {
    private LocalServer server;

    /**
     * A blank PNG that is `width` pixels wide and 2 high. Tests tell images apart by decoded
     * width, so each source gets its own width.
     */
    private static byte[] png(int width) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    @Before
    public void serve() throws Exception {
        // Builds 14 wallpapers where w{i} has like_count i, keyword "sea" for even i and "sky" for
        // odd i. For example, w13 has 13 likes and "sky".
        StringBuilder list = new StringBuilder("{\"wallpapers\":[");
        for (int i = 0; i < 14; i++) {
            list.append(i == 0 ? "" : ",").append("{\"name\":\"w").append(i).append("\",\"like_count\":").append(i)
                    .append(",\"keywords\":[\"").append(i % 2 == 0 ? "sea" : "sky").append("\"],\"thumb\":\"t/w")
                    .append(i).append(".png\",\"url\":\"f/w").append(i).append(".png\"}");
        }
        server = new LocalServer().serve("/wallpapers/list.json", list.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 14; i++) {
            // Each full image is 30000 zero bytes, so the download test can check the saved file's
            // exact length.
            server.serve("/t/w" + i + ".png", png(3)).serve("/f/w" + i + ".png", new byte[30000]);
        }
        // Must run before any activity loads, so that every request goes to the local server.
        StoreServer.setBaseUrl(server.url());
        // Clears the shared static list, so that one test's related wallpapers never leak into
        // another.
        WallpaperUtil.allWallpapers = new java.util.ArrayList<>();
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Polls up to 300 times at 10 ms, about 3 s, and drains the main looper each round so
     * background results get posted. It gives up silently on timeout, and the next assertion then
     * fails.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Forces an exact 1080-wide measure and layout. Without it a RecyclerView has no children and
     * `findViewByPosition` returns null.
     */
    private static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    @Test
    public void feedShowsCardsAndItsLikeSurvivesARebindAndATapOpensThePager() throws Exception {
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                new Intent().putExtra(KKStoreTabHostActivity.EXTRA_TAB, "WALLPAPER_FEED")).setup().get();
        RecyclerView list = store.findViewById(R.id.wallpaper_feed_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 14);
        layout(list, 1920);
        // The first card must be w13, the wallpaper with the most likes (13).
        WallpaperFeedItemViewBinding first = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("13", first.likeCountText.getText().toString());
        idleUntil(() -> first.thumbnail.getDrawable() instanceof BitmapDrawable);
        // The shadow background is only checked once the thumbnail bitmap has arrived.
        assertTrue(first.shadowView.getBackground() != null);

        // A like raises the shown count from 13 to 14 and is stored under the name w13.
        first.loveIcon.performClick();
        assertEquals("14", first.likeCountText.getText().toString());
        assertTrue(WallpaperUtil.isLiked(store, "w13"));
        // Rebinding from scratch proves the selected heart comes from the stored like, not from
        // leftover view state.
        list.getAdapter().notifyDataSetChanged();
        layout(list, 1920);
        WallpaperFeedItemViewBinding again = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(R.drawable.ic_love_selected, shadowOf(again.loveIcon.getDrawable()).getCreatedFromResId());

        // Tapping the card hands the whole item to the pager as a serializable extra.
        again.getRoot().performClick();
        Intent pager = shadowOf(store).getNextStartedActivity();
        assertEquals("w13", ((SearchResultItem) pager.getSerializableExtra(WallpaperDetailPagerActivity.EXTRA_WALLPAPER)).name);
    }

    @Test
    public void pagerDownloadShowsProgressAndSavesTheFile() throws Exception {
        // Loads the list directly on the test thread. Index 11 is w11 because the list keeps the
        // served order.
        SearchResultItem item = com.welrovan.theme.store.config.WpaperConfigService.getWallpapers().get(11);
        WallpaperDetailPagerActivity activity = Robolectric.buildActivity(WallpaperDetailPagerActivity.class,
                new Intent().putExtra(WallpaperDetailPagerActivity.EXTRA_WALLPAPER, item)).setup().get();
        RecyclerView pages = activity.findViewById(R.id.wallpaper_pager);
        layout(pages, 1200);
        // The pager opens at the passed item's index, 11.
        View shown = pages.getLayoutManager().findViewByPosition(11);
        // Scrolls so page 11's centre sits at x = 540, the middle of the 1080-wide pager. The
        // previous page then still peeks in, so the first visible position is 10.
        pages.scrollBy(shown.getLeft() + shown.getWidth() / 2 - 540, 0);
        assertEquals(10, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        DownloadProgressButton button = activity.findViewById(R.id.download_button);
        // The button must act on the centred page 11, not the first visible page 10; the w10.jpg
        // check below enforces this.
        button.performClick();
        idleUntil(() -> button.getState() == DownloadProgressButton.STATE_FINISH);
        assertEquals("100%", button.getText().toString());
        // Progress is also mirrored on the page's own progress bar.
        assertEquals(100, ((com.welrovan.theme.store.view.WallpaperPreviewItemView) shown).getBinding().progressBar.getProgress());
        // Saved as name + ".jpg" with all 30000 bytes, even though the server sent it as .png.
        assertEquals(30000, new File(ImageUtils.WALLPAPER_DIR, "w11.jpg").length());
        assertTrue(!new File(ImageUtils.WALLPAPER_DIR, "w10.jpg").exists());
    }

    @Test
    public void detailFragmentShowsTheWallpaperItsLikeAndRelatedOnes() throws Exception {
        // The related list is built from `allWallpapers`, so that list is filled first.
        WallpaperUtil.allWallpapers = com.welrovan.theme.store.config.WpaperConfigService.getWallpapers();
        // w2 has 2 likes and the keyword "sea".
        SearchResultItem item = WallpaperUtil.allWallpapers.get(2);
        // Stored as liked before the fragment opens, so the tap below must unlike it.
        WallpaperUtil.saveLikeState(RuntimeEnvironment.getApplication(), item.name, true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WallpaperDetailFragment fragment = new WallpaperDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(WallpaperDetailFragment.WALLPAPER_ARG_KEY, item);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Sleeps without draining the looper, to show related items only arrive through the main
        // looper: the count is still 0 here.
        Thread.sleep(300);
        assertEquals(0, fragment.binding.recyclerView.getAdapter().getItemCount());
        idleUntil(() -> fragment.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals("w2", fragment.binding.title.getText().toString());
        // The served count 2 is shown unchanged, even though w2 is already liked.
        assertEquals("2", fragment.binding.likeCountText.getText().toString());
        // Seven items have the keyword "sea" (w0, w2, …, w12), and w2 itself is counted.
        assertEquals(7, fragment.binding.recyclerView.getAdapter().getItemCount());
        fragment.binding.loveIcon.performClick();
        assertEquals(false, WallpaperUtil.isLiked(host, "w2"));

        // Detach and attach rebuild the view. The related list must refill to 7, not grow to 14.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        idleUntil(() -> fragment.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(7, fragment.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void scrollOffsetGrowsAsTheListScrolls() {
        Context context = RuntimeEnvironment.getApplication();
        // 50 rows of 100 px in a 500 px viewport, so none of these scrolls reaches either end.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        // Starts at -1 so an assertion shows when the listener never fired.
        int[] offset = { -1 };
        list.addOnScrollListener(new ScrollOffsetListener() {
            @Override
            public void onOffsetChanged(int value) {
                offset[0] = value;
            }
        });
        layout(list, 500);
        list.scrollBy(0, 40);
        // The offset is cumulative: 40 + 10 × 20 = 240, and scrolling back by 240 returns it to 0.
        assertEquals(40, offset[0]);
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 20);
        }
        assertEquals(240, offset[0]);
        list.scrollBy(0, -240);
        assertEquals(0, offset[0]);
    }

    @Test
    public void spacingGivesFirstMiddleAndLastItemsTheirMarginsInBothDirections() {
        Context context = RuntimeEnvironment.getApplication();
        int margin = context.getResources().getDimensionPixelSize(R.dimen.wp_detail_preview_margin_left);
        int gap = context.getResources().getDimensionPixelSize(R.dimen.wp_detail_preview_item_extend_normal_gap);
        // Each direction gets a fresh activity, so one layout direction cannot carry over to the
        // other.
        for (int direction : new int[] { View.LAYOUT_DIRECTION_LTR, View.LAYOUT_DIRECTION_RTL }) {
            android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
            RecyclerView list = new RecyclerView(host);
            host.setContentView(list);
            // Set before layout, so the resolved direction is in place when offsets are computed.
            list.setLayoutDirection(direction);
            list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View page = new View(parent.getContext());
                    page.setLayoutParams(new RecyclerView.LayoutParams(200, 200));
                    return new RecyclerView.ViewHolder(page) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                }

                @Override
                public int getItemCount() {
                    return 3;
                }
            });
            layout(list, 300);
            boolean ltr = direction == View.LAYOUT_DIRECTION_LTR;
            SpacingItemDecoration spacing = new SpacingItemDecoration();
            // Pairs are {left, right}. The outer margin goes on the start side of the first item
            // and the end side of the last, so the pairs swap under RTL. The middle item gets the
            // gap on both sides.
            int[][] expected = { ltr ? new int[] { margin, gap } : new int[] { gap, margin }, { gap, gap },
                    ltr ? new int[] { gap, margin } : new int[] { margin, gap } };
            for (int i = 0; i < 3; i++) {
                Rect out = new Rect();
                // A new State is passed, so the offsets must not rely on the list's own layout
                // state.
                spacing.getItemOffsets(out, list.getLayoutManager().findViewByPosition(i), list, new RecyclerView.State());
                assertEquals("item " + i, expected[i][0], out.left);
                assertEquals("item " + i, expected[i][1], out.right);
            }
        }
    }
}
