package com.welrovan.theme.store;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;
import com.welrovan.theme.store.fragment.SearchFragment;

import com.welrovan.theme.store.fragment.StoreFragment;
import themeui.StoreCheckedChangeListener;

/**
 * A small store with two radio tabs: the store's themes and the search.
 */
public class SimpleStoreActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RadioGroup tabs = new RadioGroup(this);
        tabs.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton store = new RadioButton(this);
        store.setId(R.id.tab_store);
        store.setText(R.string.store_title);
        RadioButton search = new RadioButton(this);
        search.setId(R.id.tab_search);
        search.setText(R.string.search_hint);
        tabs.addView(store);
        tabs.addView(search);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.store_content);
        root.addView(tabs);
        // Height 0 with weight 1 gives the content all the height the tab row leaves.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // The listener is set before the check, so checking the store tab below already fills the
        // content.
        tabs.setOnCheckedChangeListener(new StoreCheckedChangeListener(this));
        tabs.check(R.id.tab_store);
    }

    public static void onTabChecked(SimpleStoreActivity activity, int checkedId) {
        // Every check makes a fresh fragment; any id other than the search tab shows the store.
        // commitNow applies it before returning, so the content holds it at once.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.store_content, checkedId == R.id.tab_search ? new SearchFragment() : new StoreFragment())
                .commitNow();
    }
}
