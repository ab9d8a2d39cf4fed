package android.support.v4.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.session.MediaSession;
import android.service.media.MediaBrowserService;
import android.view.View;

public final class MediaSessionHelper {
	/**
	 * The resource id comes before the context, the reverse of the usual order.
	 */
	public static Drawable getDrawable(int id, Context context) {
		return context.getDrawable(id);
	}

	public static void drawableHotspotChanged(float x, float y, View view) {
		view.drawableHotspotChanged(x, y);
	}

	/**
	 * Passing null clears the session's queue.
	 */
	public static void clearQueue(MediaSession mediaSession) {
		mediaSession.setQueue(null);
	}

	/**
	 * Sends a null result.
	 */
	public static void sendNullResult(MediaBrowserService.Result result) {
		result.sendResult(null);
	}

	public static void enableNestedScrolling(View view) {
		view.setNestedScrollingEnabled(true);
	}
}
