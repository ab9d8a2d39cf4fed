package com.videoclip;

import android.app.Activity;

/**
 * Clips a video.
 */
public class VideoClipActivity extends Activity {
}
