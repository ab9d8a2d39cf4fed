package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.views.DownloadProgressButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import entity.ThemeBean;
import stats.ThemeStatsHelper;
import testutil.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class ThemeDetailTest {
    /**
     * The test checks only the saved file's size, so the contents of these 20000 bytes do not
     * matter.
     */
    private final byte[] zip = new byte[20000];
    private LocalServer server;

    @Before
    public void serve() throws Exception {
        server = new LocalServer().serve("/themes/ocean.zip", zip);
    }

    @After
    public void stop() {
        server.close();
    }

    private ThemeBean theme(String name, boolean prime) {
        ThemeBean theme = new ThemeBean();
        theme.mThemeName = name;
        theme.mThemeLike = 10;
        theme.mIsPrime = prime;
        // This is the same path the tests later read to check a download and write to plant an
        // installed file.
        theme.mThemeFilePath = com.taboola.android.utils.c.b;
        theme.mThemePackageName = "com.welrovan.theme." + name;
        // Every theme points at the one served zip whatever its name. url() ends with a slash,
        // since the path is appended without one.
        theme.mZipUrl = server.url() + "themes/ocean.zip";
        return theme;
    }

    private static ThemeDetailActivity open(ThemeBean theme) {
        // An empty list is passed so the detail screen has no other themes to show.
        Intent intent = new Intent().putExtra(ThemeDetailActivity.EXTRA_THEME, theme)
                .putExtra(ThemeDetailActivity.EXTRA_THEMES, new ArrayList<ThemeBean>());
        return Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
    }

    @Test
    public void freeThemeDownloadsIntoTheThemeFolderThenOpensThePreview() throws Exception {
        ThemeDetailActivity detail = open(theme("Wave", false));
        DownloadProgressButton button = detail.getBinding().downloadButton;
        button.performClick();
        assertEquals(DownloadProgressButton.STATE_DOWNLOADING, button.getState());
        // The progress text reads 0% right after the click, before any bytes arrive.
        assertEquals("Downloading 0%", button.getText().toString());
        Intent preview = null;
        // Like waitFor, but it stops on the first started activity, which is the preview once the
        // download completes.
        for (int i = 0; i < 300 && preview == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            preview = shadowOf(detail).getNextStartedActivity();
        }
        assertEquals(ThemePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(DownloadProgressButton.STATE_FINISH, button.getState());
        // The file is saved as the folder path plus the theme name, holding all 20000 bytes.
        assertEquals(zip.length, Files.size(new File(com.taboola.android.utils.c.b + "Wave").toPath()));
    }

    @Test
    public void installedThemeOpensThePreviewAndPrimeThemeThePrimeScreen() throws Exception {
        // A file named after the theme makes it count as installed. That lets the prime theme
        // "Here" go straight to the preview.
        new File(com.taboola.android.utils.c.b).mkdirs();
        new File(com.taboola.android.utils.c.b + "Here").createNewFile();
        ThemeDetailActivity installed = open(theme("Here", true));
        installed.getBinding().downloadButton.performClick();
        assertEquals(ThemePreviewActivity.class.getName(),
                shadowOf(installed).getNextStartedActivity().getComponent().getClassName());

        ThemeDetailActivity prime = open(theme("Gold", true));
        prime.getBinding().downloadButton.performClick();
        // A prime theme that is not on disk starts the prime screen by action and leaves the
        // button in its normal state.
        assertEquals("com.welrovan.PrimeActivity", shadowOf(prime).getNextStartedActivity().getAction());
        assertEquals(DownloadProgressButton.STATE_NORMAL, prime.getBinding().downloadButton.getState());
    }

    @Test
    public void likeTogglesOnDetailAndPreview() {
        ThemeDetailActivity detail = open(theme("Sky", false));
        assertEquals(null, detail.getSupportActionBar());
        detail.getBinding().loveIcon.performClick();
        // 10 likes on the bean plus one.
        assertEquals("11", detail.getBinding().likeCountText.getText().toString());
        assertTrue(ThemeStatsHelper.isLiked(detail, "Sky"));

        Intent intent = new Intent().putExtra(ThemePreviewActivity.EXTRA_THEME, theme("Sky", false));
        ThemePreviewActivity preview = Robolectric.buildActivity(ThemePreviewActivity.class, intent).setup().get();
        assertEquals(null, preview.getSupportActionBar());
        // The preview gets a fresh bean with 10 likes but shows 11, so the count follows the
        // stored liked state.
        assertEquals("11", preview.getBinding().likeCountText.getText().toString());
        preview.getBinding().loveIcon.performClick();
        assertEquals("10", preview.getBinding().likeCountText.getText().toString());
        assertEquals(false, ThemeStatsHelper.isLiked(preview, "Sky"));

        preview.getBinding().applyButton.performClick();
        assertTrue(preview.isFinishing());
        ThemePreviewActivity closed = Robolectric.buildActivity(ThemePreviewActivity.class, intent).setup().get();
        closed.getBinding().closeButton.performClick();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void scrollingTheListCollapsesTheHeaderWithTheThemeRowAndTheListBelowIt() {
        ArrayList<ThemeBean> others = new ArrayList<>();
        // Forty themes make the list taller than the 800 px parent so it can scroll.
        for (int i = 0; i < 40; i++) {
            others.add(theme("T" + i, false));
        }
        ThemeDetailActivity detail = Robolectric.buildActivity(ThemeDetailActivity.class, new Intent()
                .putExtra(ThemeDetailActivity.EXTRA_THEME, theme("Sea", false))
                .putExtra(ThemeDetailActivity.EXTRA_THEMES, others)).setup().get();
        CoordinatorLayout parent = (CoordinatorLayout) detail.getBinding().getRoot();
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 480, 800);
        // The pre-draw pass lets the layout behaviors place the dependent views before the first
        // checks.
        parent.getViewTreeObserver().dispatchOnPreDraw();
        RecyclerView header = detail.getBinding().headerList;
        View row = detail.getBinding().themeItemDetail;
        RecyclerView list = detail.getBinding().detailList;
        // At rest the views stack with no gap: header, then theme row, then list.
        assertEquals(header.getY() + header.getHeight(), row.getY(), 0f);
        assertEquals(row.getY() + row.getHeight(), list.getY(), 0f);

        int[] consumed = new int[2];
        assertTrue(parent.onStartNestedScroll(list, list, View.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
        // The first 30 px drag is taken entirely by moving the header up.
        parent.onNestedPreScroll(list, 0, 30, consumed, ViewCompat.TYPE_TOUCH);
        assertEquals(-30f, header.getTranslationY(), 0f);
        assertEquals(30, consumed[1]);
        // Twenty more steps push 600 px more, enough to take the header's bottom above the
        // toolbar.
        for (int i = 0; i < 20; i++) {
            parent.onNestedPreScroll(list, 0, 30, consumed, ViewCompat.TYPE_TOUCH);
        }
        assertTrue(header.getY() + header.getHeight() < detail.getBinding().toolbar.getHeight());
        assertEquals(header.getY() + header.getHeight(), row.getY(), 0f);
        assertEquals(row.getY() + row.getHeight(), list.getY(), 0f);
        // The list still reaches the parent's bottom, so collapsing opens no gap below it.
        assertTrue(list.getY() + list.getHeight() >= parent.getHeight());

        // Once the list has scrolled off its top, a downward drag belongs to the list: the header
        // stays collapsed and nothing is consumed.
        list.scrollBy(0, 200);
        float collapsed = list.getY();
        consumed = new int[2];
        parent.onNestedPreScroll(list, 0, -30, consumed, ViewCompat.TYPE_TOUCH);
        assertEquals(collapsed, list.getY(), 0f);
        assertEquals(0, consumed[1]);
    }
}
