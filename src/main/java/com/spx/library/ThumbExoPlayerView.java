package com.spx.library;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The player view of the clip screen's thumbnail strip.
 */
public class ThumbExoPlayerView extends PlayerView {
    /**
     * Only the layout constructor exists, so this view is made by inflation.
     */
    public ThumbExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
