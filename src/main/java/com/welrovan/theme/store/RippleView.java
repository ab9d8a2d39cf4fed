package com.welrovan.theme.store;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A view that shows a ripple when touched; its listener hears when the ripple is over.
 */
public class RippleView extends FrameLayout {

    /**
     * Called once the ripple has finished, with the view that ran it.
     */
    public interface RippleListener {
        void onRippleComplete(RippleView rippleView);
    }

    public RippleView(Context context) {
        super(context);
    }
}
