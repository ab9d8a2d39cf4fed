package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.PrimeStatus;
import com.model.x.launcher.R;
import com.welrovan.theme.store.view.ThemeFeedView;

/**
 * The theme and wallpaper store, opened on a tab ("THEME", "MINE", "LIVE_WALLPAPER"; null for the
 * default one). The theme feed is its tab for themes.
 */
public class KKStoreTabHostActivity extends AppCompatActivity {
    public static final String EXTRA_TAB = "tab";
    public static final String EXTRA_FLAG = "flag";
    public static final String EXTRA_PAGE = "page";

    public static void launch(String tab, Context context, boolean flag, int page) {
        Intent intent = new Intent(context, KKStoreTabHostActivity.class)
                .putExtra(EXTRA_TAB, tab).putExtra(EXTRA_FLAG, flag).putExtra(EXTRA_PAGE, page);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private TabView tabView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.store_title);
        tabView = new ThemeFeedView(this, null);
        setContentView(tabView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        tabView.onStart();
    }

    @Override
    protected void onDestroy() {
        tabView.cancelScope();
        super.onDestroy();
    }

    /** True when the user has bought prime. */
    public static boolean isPrimeUser(Context context) {
        return PrimeStatus.isPrime(context);
    }
}
