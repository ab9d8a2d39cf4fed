package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrovan.theme.store.beans.SearchResultItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's liked store and live wallpapers, keyed by name (a live wallpaper's by its id), and the
 * store's wallpaper list last read.
 */
public final class WallpaperUtil {
    private static final String PREFS = "wallpaper_likes";
    private static final String LIKED = "liked_wallpapers";
    /** The store's wallpapers, as the server last listed them. */
    public static List<SearchResultItem> allWallpapers = new ArrayList<>();

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isLiked(Context context, String name) {
        // A per-name flag under "liked_", kept apart from the LIKED name set; each is updated only
        // by its own methods.
        return prefs(context).getBoolean("liked_" + name, false);
    }

    public static void saveLikeState(Context context, String name, boolean liked) {
        prefs(context).edit().putBoolean("liked_" + name, liked).apply();
    }

    public static void saveLikeCount(Context context, int count, String name) {
        prefs(context).edit().putInt("like_count_" + name, count).apply();
    }

    public static void addLikedWallpaper(Context context, SearchResultItem item) {
        // The set from getStringSet must not be modified, so it is copied before the change.
        Set<String> liked = new HashSet<>(prefs(context).getStringSet(LIKED, new HashSet<>()));
        liked.add(item.name);
        // The whole set is written back; adding a name already there keeps one copy.
        prefs(context).edit().putStringSet(LIKED, liked).apply();
    }

    public static void removeLikedWallpaper(Context context, SearchResultItem item) {
        Set<String> liked = new HashSet<>(prefs(context).getStringSet(LIKED, new HashSet<>()));
        liked.remove(item.name);
        prefs(context).edit().putStringSet(LIKED, liked).apply();
    }
}
