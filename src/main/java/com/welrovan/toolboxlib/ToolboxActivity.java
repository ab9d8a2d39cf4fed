package com.welrovan.toolboxlib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.model.x.launcher.R;
import com.welrovan.toolboxlib.views.ToolboxThemeView;
import com.welrovan.toolboxlib.views.ToolboxWallpaperView;
import com.welrovan.toolboxlib.views.ToolboxWeatherView;

/**
 * The toolbox: the weather, and pickers of a theme or a wallpaper, whose pick is the result
 * ("theme_item" or "wallpaper_item").
 */
public class ToolboxActivity extends Activity {

    /** A host that may take a theme tap itself; true when it did. */
    public interface ThemeItemClickListener {
        boolean onThemeItemClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // The views are built in code with no attributes. Android saves and restores view state
        // only for views that have ids, so each one gets an id.
        ToolboxWeatherView weather = new ToolboxWeatherView(this, null);
        weather.setId(R.id.toolbox_weather);
        ToolboxThemeView themes = new ToolboxThemeView(this, null);
        themes.setId(R.id.toolbox_themes);
        ToolboxWallpaperView wallpapers = new ToolboxWallpaperView(this, null);
        wallpapers.setId(R.id.toolbox_wallpapers);
        // These are stacked top to bottom in this order: weather, themes, wallpapers.
        root.addView(weather);
        root.addView(themes);
        root.addView(wallpapers);
        setContentView(root);
    }
}
