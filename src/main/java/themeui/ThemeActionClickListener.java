package themeui;

import android.view.View;

import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;

import databinding.SearchItemBinding;
import databinding.ThemeLatestViewItemBinding;

import com.welrovan.theme.store.beans.SearchResultItem;
import entity.ThemeBean;

/**
 * One listener for two click paths. The meaning of the three arguments depends on action.
 */
public final class ThemeActionClickListener implements View.OnClickListener {
    // selects which click handler runs
    public final int action;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ThemeActionClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.action = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.thirdArg;
        Object obj2 = this.secondArg;
        Object obj3 = this.firstArg;
        switch (i) {
            // Action 0: firstArg is the adapter, secondArg the theme, and thirdArg the item
            // binding.
            case 0:
                ThemeDetailActivity.ThemeListAdapter.onActionClick((ThemeDetailActivity.ThemeListAdapter) obj3,
                        (ThemeBean) obj2, (ThemeLatestViewItemBinding) obj);
                return;
            // Any other action: firstArg is the item, secondArg the binding, and thirdArg the
            // adapter, in the reverse order.
            default:
                ThemeSearchMainActivity.SearchResultAdapter.onResultClick((SearchResultItem) obj3,
                        (SearchItemBinding) obj2, (ThemeSearchMainActivity.SearchResultAdapter) obj);
                return;
        }
    }
}
