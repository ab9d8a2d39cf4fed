package com.videoclip;

import android.app.Activity;
import android.os.Bundle;

import themeui.MultiClickListener;
import ui.binding.VideoClipActivityBinding;

/**
 * Clips a video; its back control closes it.
 */
public class VideoClipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoClipActivityBinding binding = VideoClipActivityBinding.inflate(getLayoutInflater());
        // The binding's root becomes the whole content view.
        setContentView(binding.getRoot());
        // The back button is the only view wired here.
        binding.backButton.setOnClickListener(new MultiClickListener(this, 3));
    }
}
