package com.videoclip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The clip range of the video: the frame strip with its left and right handles and the play mark.
 */
public class ClipContainer extends RelativeLayout {
    /**
     * Only the layout constructor exists, so this container is made by inflation.
     */
    public ClipContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
