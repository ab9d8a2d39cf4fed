package android.support.v4.media;

import android.app.Activity;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.print.PrintAttributes;
import android.text.StaticLayout;

public final class PermissionHelper {

	/**
	 * The result is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
	 */
	public static int checkReadMediaImagesPermission(Context context) {
		return context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES");
	}

	public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo info) {
		track.setPreferredDevice(info);
	}

	public static void requestPermissions(Activity activity, String[] perms) {
		// Request code is fixed at 0, so results from this call can't be told apart by code.
		activity.requestPermissions(perms, 0);
	}

	public static void setDuplexMode(PrintAttributes.Builder builder, int action) {
		builder.setDuplexMode(action);
	}

	/**
	 * The built layout is thrown away, so only the builder call itself happens here.
	 */
	public static void build(StaticLayout.Builder builder) {
		builder.build();
	}

	public static void setIncludePad(StaticLayout.Builder builder, boolean includePad) {
		builder.setIncludePad(includePad);
	}
}
