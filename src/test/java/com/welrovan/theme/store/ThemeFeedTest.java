package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.LauncherSetting;
import com.welrovan.theme.store.config.StoreServer;
import com.welrovan.theme.store.view.ThemeFeedView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import databinding.ThemeLatestViewItemBinding;
import entity.ThemeBean;
import stats.ThemeStatsHelper;
import testutil.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ThemeFeedTest {
    /**
     * "Gold" uses "Latest" with a capital letter yet still appears in the feed. "Retro" is left
     * out by its category, and "Saved" is left out because its file is planted on disk. Ocean's
     * relative zip_url is resolved against the base URL.
     */
    private static final String CONFIG = "{\"themes\":["
            + "{\"theme_name\":\"Ocean\",\"theme_id\":1,\"theme_like\":40,\"category_name\":[\"latest\"],\"zip_url\":\"themes/ocean.zip\"},"
            + "{\"theme_name\":\"Gold\",\"theme_id\":2,\"theme_like\":90,\"prime_tag\":1,\"category_name\":[\"Latest\"]},"
            + "{\"theme_name\":\"Forest\",\"theme_id\":3,\"theme_like\":7,\"category_name\":[\"latest\"]},"
            + "{\"theme_name\":\"Saved\",\"theme_id\":4,\"theme_like\":5,\"category_name\":[\"latest\"]},"
            + "{\"theme_name\":\"Retro\",\"theme_id\":5,\"theme_like\":3,\"category_name\":[\"classic\"]}]}";
    private LocalServer server;
    private KKStoreTabHostActivity store;
    private ThemeFeedView feed;

    @Before
    public void openStoreFromTheSettings() throws Exception {
        server = new LocalServer().serve("/themes/config.json", CONFIG.getBytes(StandardCharsets.UTF_8));
        StoreServer.setBaseUrl(server.url());
        // The file is planted before the store opens so "Saved" already counts as downloaded when
        // the config is read.
        File saved = new File(com.taboola.android.utils.c.b + "Saved");
        saved.getParentFile().mkdirs();
        saved.createNewFile();

        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        Preference themeStore = setting.findPreference("pref_theme_store");
        // The store is opened through the settings click so the intent that screen builds is what
        // gets tested.
        themeStore.getOnPreferenceClickListener().onPreferenceClick(themeStore);
        Intent intent = shadowOf(setting).getNextStartedActivity();
        store = Robolectric.buildActivity(KKStoreTabHostActivity.class, intent).setup().get();
        awaitConfig();
        feed = (ThemeFeedView) ((ViewGroup) store.findViewById(com.model.x.launcher.R.id.store_content)).getChildAt(0);
        layout();
    }

    /** Waits for the config fetch that the store started on its own thread, then runs what it posted. */
    static void awaitConfig() throws InterruptedException {
        // Only threads still alive are listed. If the fetch has already ended, nothing is joined
        // and only the idle below runs. The name must match the one the store gives its thread.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("ThemeConfig")) {
                thread.join();
            }
        }
        // Joining ends the fetch, but what it posted to the main looper still needs idling to run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        server.close();
    }

    private void layout() {
        // Idling first lets posted adapter updates land before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = feed.getBinding().recyclerView;
        // The list is 8000 px tall so every card and the last item get bound. card() sees only
        // bound children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    /**
     * Searches only the attached children and throws if the named card is not laid out.
     */
    private ThemeLatestViewItemBinding card(String name) {
        RecyclerView list = feed.getBinding().recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            Object binding = ((ThemeFeedView.BindingViewHolder) holder).getBinding();
            if (binding instanceof ThemeLatestViewItemBinding
                    && ((ThemeLatestViewItemBinding) binding).themeName.getText().toString().equals(name)) {
                return (ThemeLatestViewItemBinding) binding;
            }
        }
        throw new AssertionError("no card " + name);
    }

    @Test
    public void feedShowsLatestThemesNotYetDownloadedWithCountsAndPrimeTags() {
        List<String> names = new ArrayList<>();
        for (ThemeBean theme : feed.getThemeList()) {
            names.add(theme.mThemeName);
        }
        names.sort(null);
        assertEquals(List.of("Forest", "Gold", "Ocean"), names);
        // Three theme cards plus one trailing item, the one holding more_button.
        assertEquals(4, feed.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, card("Gold").primeTag.getVisibility());
        assertEquals(View.GONE, card("Ocean").primeTag.getVisibility());
        assertEquals("40", card("Ocean").likeCount.getText().toString());
        assertEquals(server.url() + "themes/ocean.zip", feed.getThemeList().stream()
                .filter(t -> t.mThemeName.equals("Ocean")).findFirst().get().mZipUrl);

        // update() must rebuild from the themes already loaded, so the server's request count
        // stays the same.
        int requests = server.requests.get();
        feed.update();
        layout();
        assertEquals(requests, server.requests.get());
        assertEquals(4, feed.getAdapter().getItemCount());
    }

    @Test
    public void missingConfigShowsNothing() throws Exception {
        // Nothing is served under this path, so the config fetch fails. The feed then shows no
        // items, not even the trailing one.
        StoreServer.setBaseUrl(server.url() + "none/");
        KKStoreTabHostActivity.launch("THEME", store, false, 0);
        store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        awaitConfig();
        feed = (ThemeFeedView) ((ViewGroup) store.findViewById(com.model.x.launcher.R.id.store_content)).getChildAt(0);
        assertEquals(0, feed.getAdapter().getItemCount());
    }

    @Test
    public void likeTogglesIconAndCountAndSurvivesARebind() {
        // Forest starts at 7 likes.
        card("Forest").likeContainer.performClick();
        assertEquals("8", card("Forest").likeCount.getText().toString());
        assertTrue(ThemeStatsHelper.isLiked(store, "Forest"));
        // After a rebind the count and icon must come from the stored liked state, not from the
        // old views.
        feed.getAdapter().notifyDataSetChanged();
        layout();
        assertEquals("8", card("Forest").likeCount.getText().toString());
        assertTrue(card("Forest").likeIcon.isSelected());

        card("Forest").likeContainer.performClick();
        assertEquals("7", card("Forest").likeCount.getText().toString());
        assertFalse(ThemeStatsHelper.isLiked(store, "Forest"));
        feed.getAdapter().notifyDataSetChanged();
        layout();
        assertEquals("7", card("Forest").likeCount.getText().toString());

        card("Forest").likeContainer.performClick();
        // The liked state must also survive update(), which rebuilds the list from the loaded
        // themes.
        feed.update();
        layout();
        assertEquals("8", card("Forest").likeCount.getText().toString());
        card("Forest").likeContainer.performClick();
        assertEquals("7", card("Forest").likeCount.getText().toString());
    }

    @Test
    public void likeOnTheDetailListIsTheFeedsLike() {
        // The detail screen's list holds the other feed themes, Gold among them.
        card("Ocean").getRoot().performClick();
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        RecyclerView others = detail.getBinding().detailList;
        others.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        others.layout(0, 0, 1080, 8000);
        for (int i = 0; i < others.getChildCount(); i++) {
            ThemeLatestViewItemBinding other = androidx.databinding.DataBindingUtil.getBinding(others.getChildAt(i));
            if (other.themeName.getText().toString().equals("Gold")) {
                other.likeContainer.performClick();
                // Gold starts at 90 likes.
                assertEquals("91", other.likeCount.getText().toString());
            }
        }
        // A like made on the detail list must show in the feed after a rebind: 91 and selected.
        feed.getAdapter().notifyDataSetChanged();
        layout();
        assertEquals("91", card("Gold").likeCount.getText().toString());
        assertTrue(card("Gold").likeIcon.isSelected());
        card("Gold").likeContainer.performClick();
        assertEquals("90", card("Gold").likeCount.getText().toString());
        assertFalse(ThemeStatsHelper.isLiked(store, "Gold"));
    }

    @Test
    public void myThemesListsTheThemesOnDisk() {
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        Preference mine = setting.findPreference("pref_my_themes");
        mine.getOnPreferenceClickListener().onPreferenceClick(mine);
        Intent intent = shadowOf(setting).getNextStartedActivity();
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, intent).setup().get();
        RecyclerView list = store.findViewById(com.model.x.launcher.R.id.store_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        View saved = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ThemeLatestViewItemBinding card = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            assertFalse(card.themeName.getText().toString().equals("Ocean"));
            saved = card.themeName.getText().toString().equals("Saved") ? card.getRoot() : saved;
        }
        saved.performClick();
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class,
                shadowOf(store).getNextStartedActivity()).setup().get();
        assertEquals("Saved", detail.getThemeItem().mThemeName);
        // "Saved" has a file on disk, so its detail screen reports it as installed.
        assertTrue(detail.isInstalled());

        // With the folder emptied, reopening My Themes must list nothing.
        for (File file : new File(com.taboola.android.utils.c.b).listFiles()) {
            file.delete();
        }
        store = Robolectric.buildActivity(KKStoreTabHostActivity.class, intent).setup().get();
        assertEquals(0, ((RecyclerView) store.findViewById(com.model.x.launcher.R.id.store_list)).getAdapter().getItemCount());
    }

    @Test
    public void buttonsOpenTheStoreAndACardItsDetail() {
        feed.getFloatingButton().performClick();
        Intent theme = shadowOf(store).getNextStartedActivity();
        assertEquals("THEME", theme.getStringExtra(KKStoreTabHostActivity.EXTRA_TAB));

        RecyclerView list = feed.getBinding().recyclerView;
        // The last child is the trailing item, which carries more_button.
        View more = list.getChildAt(list.getChildCount() - 1).findViewById(com.model.x.launcher.R.id.more_button);
        more.performClick();
        assertEquals("THEME", shadowOf(store).getNextStartedActivity().getStringExtra(KKStoreTabHostActivity.EXTRA_TAB));

        card("Ocean").getRoot().performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Ocean", ((ThemeBean) detail.getSerializableExtra(ThemeDetailActivity.EXTRA_THEME)).mThemeName);
    }
}
