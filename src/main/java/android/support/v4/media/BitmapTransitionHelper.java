package android.support.v4.media;

import android.graphics.Bitmap;
import android.transition.Transition;

import androidx.core.transition.TransitionKt$doOnEnd$$inlined$addListener$default$1;

public final class BitmapTransitionHelper {
	/**
	 * Always sets premultiplied to true.
	 */
	public static void setPremultiplied(Bitmap bitmap) {
		bitmap.setPremultiplied(true);
	}

	public static void addListener(Transition $this$addListener, TransitionKt$doOnEnd$$inlined$addListener$default$1 listener) {
		$this$addListener.addListener(listener);
	}
}
