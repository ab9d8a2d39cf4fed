/*
 * Forwards each tab change of a radio group to SimpleStoreActivity's static onTabChecked, passing
 * the activity given at construction and the newly checked button id.
 */
package themeui;

import android.widget.RadioGroup;

import com.welrovan.theme.store.SimpleStoreActivity;

public final class StoreCheckedChangeListener implements
        RadioGroup.OnCheckedChangeListener {
    public final SimpleStoreActivity activity;

    public StoreCheckedChangeListener(SimpleStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SimpleStoreActivity.onTabChecked(activity, checkedId);
    }
}
