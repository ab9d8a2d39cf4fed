package android.support.v4.media;

import android.media.MediaDescription;
import android.view.View;

public final class NestedScrollHelper {

	/**
	 * Argument order differs from the View call: velocities come first and the view comes last.
	 */
	public static boolean dispatchNestedPreFling(float velocityX, float velocityY, View view) {
		return view.dispatchNestedPreFling(velocityX, velocityY);
	}

	public static void setMediaId(MediaDescription.Builder builder, String mediaId) {
		builder.setMediaId(mediaId);
	}

	/**
	 * Paired with enableNestedScrolling in MediaSessionHelper, which sets the same flag back to
	 * true.
	 */
	public static void disableNestedScrolling(View view) {
		view.setNestedScrollingEnabled(false);
	}
}
