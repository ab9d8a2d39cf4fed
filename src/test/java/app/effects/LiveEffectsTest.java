package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.LiveEffectItem;
import com.liveeffectlib.finger.FingerItem;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.x.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.config.StoreServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import databinding.ThemeLatestViewItemBinding;
import favorites.FavoriteWallpapers;
import testutil.LocalServer;
import util.WallpaperUtil;

@RunWith(RobolectricTestRunner.class)
public class LiveEffectsTest {

    @Test
    public void catalogueHas36EffectsNoneFirstAndTheirImagesLoad() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<LiveEffectItem> effects = LiveEffectLibrary.getEffectItems();
        assertEquals(36, effects.size());
        // Entry 0 is the none effect, and it has no frames.
        assertEquals("none", effects.get(0).name);
        assertNull(((FingerItem) effects.get(0)).frames);
        // The list is built once and the same instance is returned again, so its size stays 36.
        assertSame(effects, LiveEffectLibrary.getEffectItems());
        assertEquals(36, LiveEffectLibrary.getEffectItems().size());
        for (LiveEffectItem effect : effects) {
            // Every preview and frame resource must resolve; the effect name in the message shows
            // which one failed.
            assertNotNull(effect.name, context.getDrawable(effect.previewRes));
            int[] frames = ((FingerItem) effect).frames;
            // Null frames count as an empty set, as for the first entry.
            for (int frame : frames == null ? new int[0] : frames) {
                assertNotNull(effect.name, context.getDrawable(frame));
            }
        }
    }

    @Test
    public void liveTabLikeTogglesCountFavoriteAndOpenPreviewAndATapOpensThePreview() throws Exception {
        // Two live wallpapers served locally; Rain starts at 5 likes.
        String list = "{\"live_wallpapers\":[{\"id\":\"l1\",\"name\":\"Rain\",\"like_count\":5},"
                + "{\"id\":\"l2\",\"name\":\"Snow\",\"like_count\":8}]}";
        try (LocalServer server = new LocalServer().serve("/live/list.json", list.getBytes(StandardCharsets.UTF_8))) {
            // Points the store at the local server so the tab loads this list.
            StoreServer.setBaseUrl(server.url());
            KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class,
                    new Intent().putExtra(KKStoreTabHostActivity.EXTRA_TAB, "LIVE_WALLPAPER")).setup().get();
            RecyclerView cards = store.findViewById(R.id.live_wallpaper_list);
            // The list arrives asynchronously: poll up to 300 times at 10 ms, about 3 s, idling
            // the looper so the result reaches the adapter.
            for (int i = 0; i < 300 && cards.getAdapter().getItemCount() < 2; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // RecyclerView creates child views only after measure and layout; without them
            // getChildAt(0) is null.
            cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            cards.layout(0, 0, 1080, 2000);
            ThemeLatestViewItemBinding rain = DataBindingUtil.getBinding(cards.getChildAt(0));
            assertEquals("5", rain.likeCount.getText().toString());

            // A preview of the same item is open, so it must follow like changes made on the card.
            WallpaperItem item = new WallpaperItem("l1", "Rain", "", 5);
            PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                    new Intent().putExtra(PreviewActivity.EXTRA_ITEM, item)).setup().get();
            // The first tap likes: the count goes from 5 to 6, the liked flag and favorite are
            // saved, and the preview heart is selected.
            rain.likeContainer.performClick();
            assertEquals("6", rain.likeCount.getText().toString());
            assertTrue(WallpaperUtil.isLiked(store, "l1"));
            assertNotNull(FavoriteWallpapers.readFavoriteData(store, "l1"));
            assertTrue(preview.findViewById(R.id.love_icon).isSelected());

            // The second tap undoes every part of the first.
            rain.likeContainer.performClick();
            assertEquals("5", rain.likeCount.getText().toString());
            assertNull(FavoriteWallpapers.readFavoriteData(store, "l1"));
            assertFalse(preview.findViewById(R.id.love_icon).isSelected());

            // Tapping the card itself, not the like area, opens the preview with the item's id.
            rain.getRoot().performClick();
            Intent opened = shadowOf(store).getNextStartedActivity();
            assertEquals(PreviewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("l1", ((WallpaperItem) opened.getSerializableExtra(PreviewActivity.EXTRA_ITEM)).getId());

            android.widget.Button more = store.findViewById(R.id.color_button);
            assertEquals("More live wallpapers", more.getText().toString());
            // The more button reopens the store on the live wallpaper tab.
            more.performClick();
            assertEquals("LIVE_WALLPAPER", shadowOf(store).getNextStartedActivity().getStringExtra(KKStoreTabHostActivity.EXTRA_TAB));
        }
    }
}
