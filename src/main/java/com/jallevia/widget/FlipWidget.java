package com.jallevia.widget;

import android.content.Context;
import android.net.Uri;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import prefs.SettingPreferenceHelper;

/**
 * Small helpers shared by the launcher's widgets and rules.
 */
public final class FlipWidget {

    private static int copies;

    private static File wallDir(Context context) {
        return new File(context.getFilesDir(), "wallpaper_wall");
    }

    /** The photos of the photo wall, in the order they were added. */
    public static Collection<String> getWallpaperImagePaths(Context context) {
        // Only files with the "wallpaper_image_" prefix count; other files in the folder are
        // ignored.
        String[] names = wallDir(context).list((dir, name) -> name.startsWith("wallpaper_image_"));
        List<String> paths = new ArrayList<>();
        if (names != null) {
            // Names hold the copy time in ms and then a three-digit counter. While the times have
            // the same number of digits, string order follows the order in which photos were
            // added.
            Arrays.sort(names);
            for (String name : names) {
                paths.add(new File(wallDir(context), name).getPath());
            }
        }
        return paths;
    }

    /** Copies a photo into the photo wall; its new path, or null when it cannot be read. */
    public static String copyWallpaperImage(Context context, Uri uri) {
        File target = new File(wallDir(context), String.format("wallpaper_image_%d_%03d.jpg",
                System.currentTimeMillis(), copies++ % 1000));
        // The wall folder is made on the first copy.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copying stops when read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return target.getPath();
        } catch (IOException | RuntimeException e) {
            target.delete();
            return null;
        }
    }

    /** Stores how often the photo wall flips, in ms; -1 flips on tap. */
    public static void setIntervalTime(Context context, long interval) {
        // This is stored under "interval_times" in "wallpaper_wall_prefs", where FlipController
        // reads it with a default of 600000 ms.
        SettingPreferenceHelper.getInstance(context).putLong("wallpaper_wall_prefs", "interval_times", interval);
    }

    /** Records an analytics event. */
    public static void logEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    /** The values of a list, signs kept; null gives an empty array. */
    public static int[] toIntArray(List<Integer> values) {
        if (values == null) {
            return new int[0];
        }
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++) {
            // Each value is unboxed, so a null element throws NullPointerException.
            result[i] = values.get(i);
        }
        return result;
    }

    /** The index of value in array (not sorted), or -1. */
    public static int indexOf(int value, int[] array) {
        // This is a linear scan; with duplicates, the first index wins.
        for (int i = 0; i < array.length; i++) {
            if (array[i] == value) {
                return i;
            }
        }
        return -1;
    }
}
