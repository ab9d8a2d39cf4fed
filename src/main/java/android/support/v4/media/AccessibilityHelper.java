package android.support.v4.media;

import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelper {
	public static void setTitle(MediaDescription.Builder builder, CharSequence charSequence) {
		builder.setTitle(charSequence);
	}

	public static void putText(MediaMetadata.Builder builder, String key, CharSequence text) {
		builder.putText(key, text);
	}

	/**
	 * Returns whether the child was actually removed from the node info.
	 */
	public static boolean removeChild(View child, AccessibilityNodeInfo info) {
		return info.removeChild(child);
	}
}
