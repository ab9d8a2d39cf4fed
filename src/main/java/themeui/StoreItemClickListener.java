/*
 * Binds one theme to a view: any click passes the stored adapter and theme to ThemeStoreAdapter's
 * static onItemClick handler.
 */
package themeui;

import android.view.View;

import com.welrovan.theme.store.ThemeStoreAdapter;

import entity.ThemeBean;

public final class StoreItemClickListener implements View.OnClickListener {

    public final ThemeStoreAdapter adapter;
    public final ThemeBean theme;

    public StoreItemClickListener(ThemeStoreAdapter adapter, ThemeBean themeBean) {
        this.adapter = adapter;
        this.theme = themeBean;
    }

    public final void onClick(View view) {
        ThemeStoreAdapter.onItemClick(this.adapter, this.theme);
    }
}
