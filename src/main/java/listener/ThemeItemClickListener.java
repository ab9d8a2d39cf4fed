package listener;

import android.content.Intent;
import android.view.View;

import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.view.ThemeFeedView;

import entity.ThemeBean;

/**
 * Opens a tapped theme's detail screen (kind 1: from the theme feed).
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
        feedView.getContext().startActivity(new Intent(feedView.getContext(), ThemeDetailActivity.class)
                .putExtra(ThemeDetailActivity.EXTRA_THEME, theme)
                .putExtra(ThemeDetailActivity.EXTRA_FROM, kind));
    }
}
