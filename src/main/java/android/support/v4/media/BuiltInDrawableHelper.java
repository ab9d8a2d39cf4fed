/*
 * Stateless wrappers that forward to framework calls, fixing or reordering some arguments. They
 * cover wallpaper drawables, accessibility range info, path boolean operations, remote-control
 * metadata, transition listeners and a codec feature check.
 */
package android.support.v4.media;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.transition.Transition;
import android.view.accessibility.AccessibilityNodeInfo;


public final class BuiltInDrawableHelper {
    /**
     * Reads the bitmap stored under metadata key 100, and returns defaultBitmap when the editor
     * holds none.
     */
    public static Bitmap getBitmapValue(RemoteController.MetadataEditor editor, Bitmap defaultBitmap) {
        return editor.getBitmap(100, defaultBitmap);
    }

    /**
     * Both alignments are 0.5, so the built-in wallpaper is centred. Unlike getScaledBuiltInDrawable, the scale-to-fit
     * flag here is false.
     */
    public static Drawable getBuiltInDrawable(WallpaperManager manager, int width, int height) {
        return manager.getBuiltInDrawable(width, height, false, 0.5f, 0.5f);
    }

    /**
     * Reorders the arguments: callers pass min, max, current and then type, while RangeInfo.obtain
     * takes type first.
     */
    public static AccessibilityNodeInfo.RangeInfo obtainRangeInfo(float min, float max, float current, int type) {
        return AccessibilityNodeInfo.RangeInfo.obtain(type, min, max, current);
    }

    /**
     * Replaces target's contents with the result of combining target with source under op. source
     * is not changed.
     */
    public static void op(Path target, Path source, Path.Op op) {
        target.op(source, op);
    }

    /**
     * Passing null removes any metadata update listener already set on the client.
     */
    public static void clearMetadataUpdateListener(RemoteControlClient client) {
        client.setMetadataUpdateListener(null);
    }

    public static void addListener(Transition transition, Transition.TransitionListener listener) {
        transition.addListener(listener);
    }

    /**
     * True only when the codec reports the tunneled-playback feature.
     */
    public static boolean supportsTunneledPlayback(MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported("tunneled-playback");
    }

    /**
     * Same as getBuiltInDrawable, but with scale-to-fit set to true.
     */
    public static Drawable getScaledBuiltInDrawable(WallpaperManager manager, int width, int height) {
        return manager.getBuiltInDrawable(width, height, true, 0.5f, 0.5f);
    }
}
