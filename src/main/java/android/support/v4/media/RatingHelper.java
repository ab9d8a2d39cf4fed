package android.support.v4.media;

import android.media.Rating;
import android.media.RemoteControlClient;
import android.view.MotionEvent;

public final class RatingHelper {
	public static Rating newStarRating(float starRating, int max) {
		// Arguments are swapped: max is the rating style and goes first, and the star value goes
		// second.
		return Rating.newStarRating(max, starRating);
	}

	public static void actionToString(int action) {
		// The string result is thrown away.
		MotionEvent.actionToString(action);
	}

	public static void addEditableKey(RemoteControlClient.MetadataEditor editor) {
		editor.addEditableKey(268435457);
	}
}
