package listener;

import android.view.View;

import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.view.ThemeFeedView;

import java.util.ArrayList;

import entity.ThemeBean;

/**
 * Opens a tapped theme's detail screen, with the feed's other themes (kind 1: from the theme feed).
 */
public class ThemeItemClickListener implements View.OnClickListener {
    private final ThemeFeedView feedView;
    private final ThemeBean theme;
    private final int kind;

    public ThemeItemClickListener(ThemeFeedView feedView, ThemeBean theme, int kind) {
        this.feedView = feedView;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A copy, so removing the tapped theme leaves the feed's own list unchanged.
        ArrayList<ThemeBean> others = new ArrayList<>(feedView.getThemeList());
        // Drops only the first element equal to theme, by ThemeBean.equals.
        others.remove(theme);
        ThemeDetailActivity.start(feedView.getContext(), theme, others, kind);
    }
}
