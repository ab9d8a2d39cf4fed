package favorites;

import android.content.Context;
import android.content.SharedPreferences;

import com.liveeffectlib.wallpaper.WallpaperItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's favorite live wallpapers, each stored as a JSON entry under its id.
 */
public final class FavoriteWallpapers {
    private static SharedPreferences prefs(Context context) {
        // Every method uses this one private file.
        return context.getSharedPreferences("favorite_wallpapers", Context.MODE_PRIVATE);
    }

    /** The stored entry of a favorite, or null when it is not one. */
    public static String readFavoriteData(Context context, String id) {
        return prefs(context).getString(id, null);
    }

    public static void add(Context context, WallpaperItem item) {
        try {
            String entry = new JSONObject().put("id", item.getId()).put("name", item.getName())
                    .put("thumb", item.getThumbUrl()).put("added", System.currentTimeMillis()).toString();
            // Keyed by id, so adding the same id again overwrites its entry, including the added
            // time. apply writes in the background, and reads see the change at once.
            prefs(context).edit().putString(item.getId(), entry).apply();
        } catch (JSONException e) {
            // put declares JSONException. It is rethrown unchecked, so callers need no try.
            throw new IllegalStateException(e);
        }
    }

    public static void remove(Context context, WallpaperItem item) {
        prefs(context).edit().remove(item.getId()).apply();
    }
}
