package stats;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrovan.theme.store.config.StoreServer;

import entity.ThemeBean;

/**
 * The user's likes of store themes (a favorite is a like) and the like counts shown, keyed by theme
 * name.
 */
public final class ThemeStatsHelper {
    private static final String PREFS = "theme_stats";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isLiked(Context context, String key) {
        return prefs(context).getBoolean("liked_" + key, false);
    }

    public static void setLiked(Context context, String key, boolean liked) {
        prefs(context).edit().putBoolean("liked_" + key, liked).apply();
    }

    /** The stored like count, or the given one when none is stored. */
    public static int getLikeCount(Context context, int count, String key) {
        return prefs(context).getInt("like_count_" + key, count);
    }

    public static void saveLikeCount(Context context, int count, String key) {
        prefs(context).edit().putInt("like_count_" + key, count).apply();
    }

    public static boolean isFavorite(Context context, String key) {
        // Favorites share the like flag: favoriting likes a theme, and unliking removes the
        // favorite.
        return isLiked(context, key);
    }

    public static void addFavorite(Context context, ThemeBean theme) {
        // Keyed by theme name, so themes with the same name share one flag.
        setLiked(context, theme.mThemeName, true);
    }

    public static void removeFavorite(Context context, ThemeBean theme) {
        setLiked(context, theme.mThemeName, false);
    }

    /** A config path joined to the store server's base URL; full URLs are kept. */
    public static String resolveUrl(String path) {
        // Null and empty are returned as given; the scheme test is case-sensitive.
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // One leading slash is dropped: "/img/a.png" becomes the base URL + "img/a.png".
        return StoreServer.getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }
}
