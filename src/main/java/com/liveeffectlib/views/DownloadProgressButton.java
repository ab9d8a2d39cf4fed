package com.liveeffectlib.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A download button that shows its progress: state 0 can start a download, 1 is downloading, 2 is
 * done.
 */
public class DownloadProgressButton extends AppCompatButton {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_FINISH = 2;
    private int state = STATE_NORMAL;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    /**
     * Any int is accepted; it is not checked against the three states.
     */
    public void setState(int state) {
        this.state = state;
    }

    /** Shows label and progress (0 to 100); 100 ends the download. */
    public void updateProgress(String label, int progress) {
        // Progress of 100 or more sets FINISH. Anything lower sets DOWNLOADING, even after FINISH.
        state = progress >= 100 ? STATE_FINISH : STATE_DOWNLOADING;
        // The shown number is capped at 100: ("Download ", 150) shows "Download 100%".
        setText(label + Math.min(progress, 100) + "%");
    }
}
