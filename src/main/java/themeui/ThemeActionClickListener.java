/*
 * Routes a view click to one of two static handlers, picked by an action code, and passes three
 * arguments whose types depend on that code.
 */
package themeui;

import android.view.View;

import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;

import databinding.SearchItemBinding;
import databinding.ThemeLatestViewItemBinding;

import com.welrovan.theme.store.beans.SearchResultItem;
import entity.ThemeBean;

public final class ThemeActionClickListener implements View.OnClickListener {
    // selects which click handler runs
    public final int action;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Each argument's meaning follows action. For 0 they are the detail list adapter, the theme
     * and its item binding; for any other value they are the search result, its binding and the
     * search adapter. A mismatch throws ClassCastException on click.
     */
    public ThemeActionClickListener(Object firstArg, Object secondArg, int action, Object thirdArg) {
        this.action = action;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public final void onClick(View view) {
        switch (action) {
            case 0:
                ThemeDetailActivity.ThemeListAdapter.onActionClick((ThemeDetailActivity.ThemeListAdapter) firstArg,
                        (ThemeBean) secondArg, (ThemeLatestViewItemBinding) thirdArg);
                return;
            default:
                ThemeSearchMainActivity.SearchResultAdapter.onResultClick((SearchResultItem) firstArg,
                        (SearchItemBinding) secondArg, (ThemeSearchMainActivity.SearchResultAdapter) thirdArg);
                return;
        }
    }
}
