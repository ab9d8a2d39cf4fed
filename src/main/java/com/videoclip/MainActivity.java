package com.videoclip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.model.x.launcher.R;

import themeui.ColorPickerClickListener;
import themeui.NavigationClickListener;
import ui.binding.MainActivityBinding;

/**
 * The video clip module's start screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivityBinding binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The click listeners get this activity; the static methods below take it as their
        // argument.
        binding.tvStartVideoClip.setOnClickListener(new ColorPickerClickListener(this, 3));
        binding.getRoot().findViewById(R.id.main_back).setOnClickListener(new NavigationClickListener(this, 4));
    }

    /** Opens the clip screen. */
    public static void onPreviewClick(MainActivity activity) {
        // Started from an activity, so no new-task flag is needed.
        activity.startActivity(new Intent(activity, VideoClipActivity.class));
    }

    /** Back. */
    public static void onNavigationClick(MainActivity activity) {
        // Closes only this screen; whatever started it stays underneath.
        activity.finish();
    }
}
