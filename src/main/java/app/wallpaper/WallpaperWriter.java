/*
 * Holds a process-wide writer that sets the wallpaper from a byte stream. getInstance picks
 * ReflectiveWallpaperWriter when DeviceCheck.supportsWallpaperFlags() is true; otherwise it uses
 * this base class, whose setStream ignores flags.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import device.DeviceCheck;

public class WallpaperWriter {
    private static WallpaperWriter instance;
    private static final Object lock = new Object();
    protected WallpaperManager wallpaperManager;

    public WallpaperWriter(Context context) {
        this.wallpaperManager = WallpaperManager.getInstance(context.getApplicationContext());
    }

    public static WallpaperWriter getInstance(Context context) {
        synchronized (lock) {
            // Built once under the lock from the application context; contexts passed on later
            // calls are ignored.
            if (instance == null) {
                instance = DeviceCheck.supportsWallpaperFlags()
                        ? new ReflectiveWallpaperWriter(context.getApplicationContext())
                        : new WallpaperWriter(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void setStream(ByteArrayInputStream byteArrayInputStream, int flags) throws IOException {
        // The flags argument is dropped here, since the one-argument platform call takes none.
        this.wallpaperManager.setStream(byteArrayInputStream);
    }
}
