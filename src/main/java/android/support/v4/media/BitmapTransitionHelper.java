package android.support.v4.media;

import android.graphics.Bitmap;
import android.transition.Transition;


public final class BitmapTransitionHelper {
	/**
	 * Always sets premultiplied to true.
	 */
	public static void setPremultiplied(Bitmap bitmap) {
		bitmap.setPremultiplied(true);
	}

	public static void addListener(Transition transition, Transition.TransitionListener listener) {
		transition.addListener(listener);
	}
}
