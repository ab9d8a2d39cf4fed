package android.support.v4.media;

import android.media.MediaDescription;
import android.media.browse.MediaBrowser;
import android.os.Parcel;
import android.os.PersistableBundle;

public final class MediaItemHelper {
	public static void setSubtitle(MediaDescription.Builder builder, CharSequence charSequence) {
		builder.setSubtitle(charSequence);
	}

	/**
	 * Flags are always 0, so no parcelable write flags are passed on.
	 */
	public static void writeToParcel(MediaBrowser.MediaItem item, Parcel parcel) {
		item.writeToParcel(parcel, 0);
	}

	/**
	 * Returns null when the bundle has no "key" entry.
	 */
	public static String getKey(PersistableBundle bundle) {
		return bundle.getString("key");
	}
}
