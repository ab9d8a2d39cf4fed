package com.welrovan.theme.store;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.model.x.launcher.R;
import com.welrovan.theme.store.fragment.ThemeFragmentState;

import app.widget.clicks.ToolbarClickListener;

/**
 * Holds the theme store's start fragment under a toolbar whose back control closes it.
 */
public class ThemeStoreHolder extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        // The ids let the fragment manager find the container and restore state after recreation.
        toolbar.setId(R.id.toolbar);
        toolbar.setTitle(R.string.store_title);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 2));
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.store_content);
        root.addView(toolbar);
        // Zero height with weight 1 gives the content all the height the toolbar leaves.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // This runs only on first creation; after recreation the fragment manager restores the
        // fragment itself. commitNow adds it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.store_content, new ThemeFragmentState()).commitNow();
        }
    }

    public static void handleClick(ThemeStoreHolder holder) {
        holder.finish();
    }
}
