package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Rect;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * Uses the four-argument setStream so flags reach the platform; any reflection failure falls back
 * to the base call without flags, which writes the stream again from its start.
 */
public final class ReflectiveWallpaperWriter extends WallpaperWriter {
    public ReflectiveWallpaperWriter(Context context) {
        super(context);
    }

    @Override
    public final void setStream(ByteArrayInputStream byteArrayInputStream, int flags) throws IOException {
        try {
            // Arguments are no crop hint, backup allowed, and the caller's flags.
            WallpaperManager.class
                    .getMethod("setStream", new Class[] { InputStream.class, Rect.class, Boolean.TYPE, Integer.TYPE })
                    .invoke(this.wallpaperManager, new Object[] { byteArrayInputStream, null, Boolean.TRUE, flags });
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            byteArrayInputStream.reset();
            super.setStream(byteArrayInputStream, flags);
        }
    }
}
