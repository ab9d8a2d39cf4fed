/*
 * Reads the lock-screen wallpaper's colors from WallpaperManager using FLAG_LOCK, a call that
 * exists only from API 27.
 */
package util.platform;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

public final class WallpaperColorsHelper {

    public static WallpaperColors getLockWallpaperColors(
            WallpaperManager manager) {
        return manager.getWallpaperColors(WallpaperManager.FLAG_LOCK);
    }
}
