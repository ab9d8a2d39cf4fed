package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a store wallpaper (sent under "wallpaper_data") and sets it as the wallpaper.
 */
public class WallpaperSetActivity extends AppCompatActivity {
    public static final String EXTRA_WALLPAPER = "wallpaper_data";
}
