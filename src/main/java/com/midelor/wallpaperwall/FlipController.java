package com.midelor.wallpaperwall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jallevia.widget.FlipWidget;

import java.util.ArrayList;
import java.util.List;

import prefs.SettingPreferenceHelper;

/**
 * Shows the photo wall's photos one after another at the stored interval, or on each tap when the
 * interval is -1.
 */
public class FlipController {

    /** Shows a photo (null when the wall has none). */
    public interface Display {
        void show(String path);
    }

    private final Context context;
    private final Display display;
    /**
     * Posted flips always run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable flip = this::flipAndSchedule;
    private List<String> paths = new ArrayList<>();
    private int index;
    private long interval;

    public FlipController(Context context, Display display) {
        this.context = context;
        this.display = display;
    }

    /** Reads the photos and the interval again and starts from the first photo. */
    public void restart() {
        // A pending flip is dropped first, so two flip chains never run at once.
        handler.removeCallbacks(flip);
        paths = new ArrayList<>(FlipWidget.getWallpaperImagePaths(context));
        // The default is 600000 ms, ten minutes, when no interval is stored.
        interval = SettingPreferenceHelper.getInstance(context).getLong("wallpaper_wall_prefs", 600000L, "interval_times");
        // This starts at -1 so the first next() shows index 0.
        index = -1;
        flipAndSchedule();
    }

    /** A tap: flips when the wall flips on tap. */
    public void onTap() {
        if (interval == -1) {
            next();
        }
    }

    /**
     * This has to be called when the display goes away, or a pending flip still calls it.
     */
    public void stop() {
        handler.removeCallbacks(flip);
    }

    private void next() {
        // An empty wall shows null and leaves the index as it is.
        if (paths.isEmpty()) {
            display.show(null);
            return;
        }
        // The index wraps around: with 3 photos it goes 0, 1, 2, 0.
        index = (index + 1) % paths.size();
        display.show(paths.get(index));
    }

    private void flipAndSchedule() {
        next();
        // An interval of 0 or -1 schedules nothing; with -1 the wall waits for onTap.
        if (interval > 0) {
            handler.postDelayed(flip, interval);
        }
    }
}
