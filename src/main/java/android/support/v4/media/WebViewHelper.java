/*
 * Stateless wrappers over framework calls: WebView scripting and debugging, remote-control
 * metadata, accessibility live regions, notification extras, transition listeners and a codec
 * feature check.
 */
package android.support.v4.media;

import android.app.Notification;
import android.media.MediaCodecInfo;
import android.media.RemoteController;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.webkit.WebView;


public final class WebViewHelper {
    public static long getLongValue(RemoteController.MetadataEditor editor) {
        // Reads the long stored under metadata key 9, or -1 when the editor has none.
        return editor.getLong(9, -1);
    }

    /**
     * The setting is static, so it applies to every WebView in the process, not to one instance.
     */
    public static void enableWebContentsDebugging() {
        WebView.setWebContentsDebuggingEnabled(true);
    }

    public static void setAccessibilityLiveRegion(int mode, View view) {
        view.setAccessibilityLiveRegion(mode);
    }

    public static void setExtras(Notification.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void addListener(Transition transition, Transition.TransitionListener listener) {
        transition.addListener(listener);
    }

    /**
     * WebView.evaluateJavascript must be called on the UI thread. The callback is null, so the
     * script's result is dropped.
     */
    public static void evaluateEmptyScript(WebView webView) {
        webView.evaluateJavascript("(function(){})()", null);
    }

    /**
     * Same threading rule as above. The script's result is discarded because no callback is given.
     */
    public static void evaluateScript(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    /**
     * True only when the codec reports the secure-playback feature.
     */
    public static boolean supportsSecurePlayback(MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported("secure-playback");
    }
}
