package android.support.v4.media;

import android.content.ContentResolver;
import android.database.MatrixCursor;
import android.media.MediaCodecInfo;
import android.media.RemoteController;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;


import java.io.FileNotFoundException;

public final class ContentResolverHelper {
	public static ParcelFileDescriptor openFileDescriptor(ContentResolver contentResolver, Uri uri, CancellationSignal cancellationSignal) throws FileNotFoundException {
		// Opens the file in read-only mode ("r"), and the signal can cancel the open.
		return contentResolver.openFileDescriptor(uri, "r", cancellationSignal);
	}

	public static void addBooleanValue(MatrixCursor.RowBuilder builder, Integer value) {
		// A null Integer adds a null cell to the column.
		builder.add("boolean_value", value);
	}

	public static void readStringValue(RemoteController.MetadataEditor editor) {
		// The value read is thrown away.
		editor.getString(1, "null");
	}

	public static void removeListener(Transition transition, Transition.TransitionListener oldListener) {
		transition.removeListener(oldListener);
	}

	public static void addListener(Transition transition, Transition.TransitionListener listener) {
		transition.addListener(listener);
	}

	public static void setView(TransitionValues transitionValues, View view) {
		transitionValues.view = view;
	}

	public static void evaluateVersionScript(WebView webView, ValueCallback callback) {
		// The result is the JSON string of MOBILE_LOADER_VERSION; if that name is not defined, the
		// script throws.
		webView.evaluateJavascript("(function() {" +
				" return MOBILE_LOADER_VERSION; })();", callback);
	}

	public static boolean isAdaptivePlaybackSupported(MediaCodecInfo.CodecCapabilities codecCapabilities) {
		// Checks only for the "adaptive-playback" feature; use isFeatureSupported for any other
		// feature name.
		return codecCapabilities.isFeatureSupported("adaptive-playback");
	}

	public static boolean isFeatureSupported(String features, MediaCodecInfo.CodecCapabilities codecCapabilities) {
		return codecCapabilities.isFeatureSupported(features);
	}
}
