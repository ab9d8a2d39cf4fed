/*
 * Ties one theme to a click on a detail-screen list row: each click passes the stored list adapter
 * and theme to ThemeListAdapter's static onDetailClick.
 */
package themeui;

import android.view.View;

import com.welrovan.theme.store.ThemeDetailActivity;

import entity.ThemeBean;

public final class ThemeDetailClickListener implements View.OnClickListener {
    public final ThemeDetailActivity.ThemeListAdapter item;
    public final ThemeBean data;

    public ThemeDetailClickListener(ThemeDetailActivity.ThemeListAdapter item, ThemeBean data) {
        this.item = item;
        this.data = data;
    }

    public final void onClick(View view) {
        ThemeDetailActivity.ThemeListAdapter.onDetailClick(this.item, this.data);
    }
}
