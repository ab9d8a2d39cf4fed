package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.PrimeStatus;
import com.model.x.launcher.R;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.MyThemesView;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperCategoryView;
import com.welrovan.theme.store.view.WallpaperFeedView;

/**
 * The theme and wallpaper store, opened on a tab ("THEME", "WALLPAPER", "WALLPAPER_FEED",
 * "LIVE_WALLPAPER", "MINE"; any other, null included, opens the themes). Its tabs: the theme feed, the
 * wallpapers, the wallpaper feed, the live wallpapers and the user's themes on disk.
 */
public class KKStoreTabHostActivity extends AppCompatActivity {
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_FLAG = "flag";
    public static final String EXTRA_PAGE = "page";

    /**
     * flag and page only travel as extras; this class never reads them back.
     */
    public static void launch(String tab, Context context, boolean flag, int page) {
        Intent intent = new Intent(context, KKStoreTabHostActivity.class)
                .putExtra(EXTRA_TAB, tab).putExtra(EXTRA_FLAG, flag).putExtra(EXTRA_PAGE, page);
        // A context that is not an activity can only start an activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TabView tabView;
    private FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.store_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup tabs = new RadioGroup(this);
        tabs.setId(R.id.store_tabs);
        tabs.setOrientation(RadioGroup.HORIZONTAL);
        tabs.addView(tab(R.id.tab_theme, R.string.tab_themes));
        tabs.addView(tab(R.id.tab_wallpaper, R.string.tab_wallpapers));
        tabs.addView(tab(R.id.tab_wallpaper_feed, R.string.tab_wallpaper_feed));
        tabs.addView(tab(R.id.tab_live_wallpaper, R.string.tab_live_wallpapers));
        tabs.addView(tab(R.id.tab_mine, R.string.tab_my_themes));
        content = new FrameLayout(this);
        content.setId(R.id.store_content);
        root.addView(tabs);
        // Height 0 with weight 1 gives the content all the height the tab row leaves.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String tab = getIntent().getStringExtra(EXTRA_TAB);
        // Tab names must match exactly, case included; anything else, null included, checks the
        // themes tab.
        tabs.check("WALLPAPER".equals(tab) ? R.id.tab_wallpaper
                : "WALLPAPER_FEED".equals(tab) ? R.id.tab_wallpaper_feed
                : "LIVE_WALLPAPER".equals(tab) ? R.id.tab_live_wallpaper
                : "MINE".equals(tab) ? R.id.tab_mine : R.id.tab_theme);
        // The listener is set after the first check, so the starting tab is shown once, by the
        // call below.
        tabs.setOnCheckedChangeListener((group, checkedId) -> show(checkedId));
        show(tabs.getCheckedRadioButtonId());
    }

    private RadioButton tab(int id, int title) {
        RadioButton button = new RadioButton(this);
        button.setId(id);
        button.setText(title);
        return button;
    }

    /** Shows a tab's view; the one it replaces stops its work. */
    private void show(int tabId) {
        // The old view's work is cancelled before the switch, so it can't update a view no longer
        // shown.
        if (tabView != null) {
            tabView.cancelScope();
        }
        tabView = tabId == R.id.tab_wallpaper ? new WallpaperCategoryView(this, null)
                : tabId == R.id.tab_wallpaper_feed ? new WallpaperFeedView(this, null)
                : tabId == R.id.tab_live_wallpaper ? new LiveWallpaperFeedView(this, null)
                : tabId == R.id.tab_mine ? new MyThemesView(this, null) : new ThemeFeedView(this, null);
        content.removeAllViews();
        content.addView(tabView);
        // Only the theme feed gets the config refresh; the result goes to the view that was
        // current when it was asked for.
        if (tabView instanceof ThemeFeedView) {
            ThemeConfigService.refreshThemeConfig(tabView::update);
        }
        // A tab picked after onStart has to start itself; before that, onStart below starts it.
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            tabView.onStart();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // show already ran in onCreate, so tabView is set by now.
        tabView.onStart();
    }

    @Override
    protected void onDestroy() {
        // Stops the current tab's work; earlier tabs were stopped when they were replaced.
        tabView.cancelScope();
        super.onDestroy();
    }

    /** True when the user has bought prime. */
    public static boolean isPrimeUser(Context context) {
        return PrimeStatus.isPrime(context);
    }
}
