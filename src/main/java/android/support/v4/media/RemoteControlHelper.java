package android.support.v4.media;

import android.media.RemoteControlClient;
import android.os.Parcelable;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class RemoteControlHelper {
	public static void putObject(RemoteControlClient.MetadataEditor editor, Parcelable parcelable) {
		// Uses the same key that RatingHelper.addEditableKey marks as editable.
		editor.putObject(268435457, parcelable);
	}

	public static void removeTarget(Transition transition, View view) {
		transition.removeTarget(view);
	}

	public static void removeTransition(TransitionSet set, Transition transition) {
		set.removeTransition(transition);
	}

	public static void evaluateTextScript(WebView webView, ValueCallback callback) {
		// The callback receives the result as a JSON string of an object with a text field.
		webView.evaluateJavascript("(function() {" +
				" return  {text:document.body.innerText}})();", callback);
	}
}
