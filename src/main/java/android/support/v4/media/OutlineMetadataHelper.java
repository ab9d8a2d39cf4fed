package android.support.v4.media;

import android.graphics.Outline;
import android.media.MediaMetadata;
import android.os.PersistableBundle;

public final class OutlineMetadataHelper {
	/**
	 * The rectangle always starts at the origin, so width and height are its far edges; for
	 * example 100 and 40 give the box from (0,0) to (100,40).
	 */
	public static void setRoundRect(Outline outline, int width, int height, float roundRectangle) {
		outline.setRoundRect(0, 0, width, height, roundRectangle);
	}

	public static void putString(MediaMetadata.Builder builder, String key, String value) {
		builder.putString(key, value);
	}

	/**
	 * Returns 0 when the key is absent, the same as a stored zero.
	 */
	public static int getPersonCount(PersistableBundle bundle) {
		return bundle.getInt("extraPersonCount");
	}
}
