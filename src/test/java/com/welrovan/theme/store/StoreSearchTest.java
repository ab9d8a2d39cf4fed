package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.ui.ColorPickerDialog;
import com.model.x.launcher.R;
import com.welrovan.theme.store.config.StoreServer;
import com.welrovan.theme.store.fragment.SearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import com.welrovan.theme.store.fragment.StoreFragment;
import testutil.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {
    /**
     * Tag order matters here: the search test expects "blue" as the first suggestion and "flower"
     * as the fourth (blue, sea, red, flower, black). Only Rose carries "flower".
     */
    private static final String CONFIG = "{\"themes\":["
            + "{\"theme_name\":\"Ocean Blue\",\"theme_like\":4,\"tag_category\":[\"blue\",\"sea\"]},"
            + "{\"theme_name\":\"Rose\",\"theme_like\":9,\"tag_category\":[\"red\",\"flower\"]},"
            + "{\"theme_name\":\"Night\",\"theme_like\":2,\"tag_category\":[\"black\"]}]}";
    private LocalServer server;

    @Before
    public void serve() throws Exception {
        // The base URL is set before any activity is built, so every config fetch in these tests
        // goes to this local server.
        server = new LocalServer().serve("/themes/config.json", CONFIG.getBytes(StandardCharsets.UTF_8));
        StoreServer.setBaseUrl(server.url());
    }

    @After
    public void stop() {
        server.close();
    }

    /**
     * Polls up to 300 times at 10 ms, about 3 seconds. It idles the main looper each round so
     * results posted from a background fetch get delivered. On timeout it returns quietly, and the
     * assert that follows reports the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Checks that the next started intent targets the given class. It then builds that activity
     * from the same intent so its extras carry through. If nothing was started, the intent is null
     * and this throws.
     */
    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void searchFindsThemesByAWordAndItsButtonsAct() throws Exception {
        ThemeStoreHolder holder = Robolectric.buildActivity(ThemeStoreHolder.class).setup().get();
        holder.findViewById(R.id.search_button).performClick();
        ThemeSearchMainActivity search = started(holder, ThemeSearchMainActivity.class);
        ViewGroup suggestions = search.getBinding().suggestionLayout;
        waitFor(() -> suggestions.getChildCount() > 0);
        assertEquals("blue", ((TextView) suggestions.getChildAt(0)).getText().toString());

        // Child 3 is the fourth tag, "flower". Only Rose has it, hence exactly one result and the
        // suggestions hidden.
        suggestions.getChildAt(3).performClick();
        assertEquals("flower", search.getBinding().searchInput.getText().toString());
        RecyclerView results = search.getBinding().resultContainer;
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals(View.GONE, suggestions.getVisibility());

        // Clearing the query brings the suggestions back.
        search.getBinding().clearButton.performClick();
        assertEquals("", search.getBinding().searchInput.getText().toString());
        assertEquals(View.VISIBLE, suggestions.getVisibility());

        // There is no wait here: the themes are already loaded, so typing is expected to filter at
        // once.
        search.getBinding().searchInput.setText("ocean");
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) needs this pass first.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        results.getChildAt(0).performClick();
        ThemeDetailActivity detail = started(search, ThemeDetailActivity.class);
        assertEquals("Ocean Blue", detail.getThemeItem().mThemeName);

        // The first back press only clears the query; the second finishes the activity.
        search.getBinding().backButton.performClick();
        assertEquals("", search.getBinding().searchInput.getText().toString());
        search.getBinding().backButton.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void primeWallpaperFoundBySearchAsksForPrime() throws Exception {
        // This path is added to the server after setUp. Both names match "du", one with category 1
        // and one with category 2.
        server.serve("/wallpapers/list.json", ("{\"wallpapers\":[{\"name\":\"dune\",\"category\":1},"
                + "{\"name\":\"dusk\",\"category\":2}]}").getBytes(StandardCharsets.UTF_8));
        ThemeSearchMainActivity search = Robolectric.buildActivity(ThemeSearchMainActivity.class,
                new Intent().putExtra(ThemeSearchMainActivity.EXTRA_TAB, "wallpaper")).setup().get();
        search.getBinding().searchInput.setText("du");
        RecyclerView results = search.getBinding().resultContainer;
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 1920);
        results.getChildAt(1).performClick();
        // The default of true makes a missing extra fail the check, so position 1 must explicitly
        // pass false.
        assertEquals(false, shadowOf(search).getNextStartedActivity().getBooleanExtra(WallpaperSetActivity.EXTRA_PRIME, true));
        // Position 0 is expected to be prime, so setting it shows the reward dialog instead of
        // applying it.
        results.getChildAt(0).performClick();
        WallpaperSetActivity set = started(search, WallpaperSetActivity.class);
        set.findViewById(R.id.set_wallpaper_button).performClick();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof themeui.RewardPendingDialog);
    }

    @Test
    public void pickedColorFiltersTheStore() throws Exception {
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        StoreFragment fragment = (StoreFragment) store.getSupportFragmentManager().findFragmentById(R.id.store_content);
        RecyclerView list = store.findViewById(R.id.store_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        store.findViewById(R.id.color_button).performClick();
        // Idling lets the dialog fragment commit before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog lives in the platform fragment manager, not the support one.
        DialogFragment dialog = (DialogFragment) store.getFragmentManager().findFragmentByTag("colorDialog");
        // Each swatch is tagged with its color int, so finding one swatch leads to the grid
        // holding all of them.
        GridLayout swatches = (GridLayout) dialog.getDialog().findViewById(android.R.id.custom).findViewWithTag(0xFFF44336).getParent();
        swatches.findViewWithTag(0xFFF44336).performClick();
        assertEquals(1, list.getAdapter().getItemCount());

        // A second pick made through the static callback must still leave exactly one store item.
        StoreFragment.onColorPicked(fragment, ColorPickerDialog.COLORS[4]);
        assertEquals(1, list.getAdapter().getItemCount());

        ((android.widget.RadioGroup) ((ViewGroup) store.findViewById(R.id.store_content).getParent()).getChildAt(0))
                .check(R.id.tab_search);
        Fragment shown = store.getSupportFragmentManager().findFragmentById(R.id.store_content);
        assertTrue(shown instanceof SearchFragment);
        // On the search tab this button opens search on the wallpaper tab, not the theme tab.
        store.findViewById(R.id.search_button).performClick();
        Intent wallpapers = shadowOf(store).getNextStartedActivity();
        assertEquals("wallpaper", wallpapers.getStringExtra(ThemeSearchMainActivity.EXTRA_TAB));
        store.findViewById(R.id.open_3d_button).performClick();
        // The 3D button sends a broadcast rather than starting an activity.
        assertEquals("open_wallpaper3d", shadowOf(store.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void storeCardOpensTheThemeDetail() throws Exception {
        SimpleStoreActivity store = Robolectric.buildActivity(SimpleStoreActivity.class).setup().get();
        RecyclerView list = store.findViewById(R.id.store_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The list is made 4000 px tall so the second card is laid out and can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(1).performClick();
        ThemeDetailActivity detail = started(store, ThemeDetailActivity.class);
        assertEquals("Rose", detail.getThemeItem().mThemeName);
    }
}
