package com.welrovan.theme.store.config;

import com.liveeffectlib.wallpaper.WallpaperItem;
import com.welrovan.theme.store.beans.SearchResultItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import imageutil.ImageUtils;
import stats.ThemeStatsHelper;
import util.WallpaperUtil;

/**
 * The store's wallpaper list ({"wallpapers": [...]}), fetched from the store server.
 */
public final class WpaperConfigService {
    static final String WALLPAPER_LIST_PATH = "wallpapers/list.json";
    /** 1 once a list was read, -1 when the last fetch failed, 0 before any. */
    public static int status;

    static final String LIVE_WALLPAPER_LIST_PATH = "live/list.json";

    /** Every live wallpaper of the store's live list ({"live_wallpapers": [...]}); empty when there is none. */
    public static List<WallpaperItem> getLiveWallpapers() {
        List<WallpaperItem> wallpapers = new ArrayList<>();
        // Fetching the live list leaves status untouched.
        String list = ThemeConfigService.fetch(StoreServer.getBaseUrl() + LIVE_WALLPAPER_LIST_PATH);
        try {
            // A failed fetch or a missing "live_wallpapers" key gives an empty list.
            JSONArray array = list == null ? null : new JSONObject(list).optJSONArray("live_wallpapers");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                wallpapers.add(new WallpaperItem(json.optString("id"), json.optString("name"),
                        ThemeStatsHelper.resolveUrl(json.optString("thumb")), json.optInt("like_count")));
            }
        } catch (JSONException e) {
            wallpapers.clear();
        }
        return wallpapers;
    }

    /** Every wallpaper of the list, in its order; empty when there is none. */
    public static List<SearchResultItem> getWallpapers() {
        List<SearchResultItem> wallpapers = new ArrayList<>();
        String list = ThemeConfigService.fetch(StoreServer.getBaseUrl() + WALLPAPER_LIST_PATH);
        if (list == null) {
            status = -1;
            return wallpapers;
        }
        try {
            JSONArray array = new JSONObject(list).optJSONArray("wallpapers");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                SearchResultItem item = new SearchResultItem();
                item.name = json.optString("name");
                item.likeCount = json.optInt("like_count");
                item.category = json.optInt("category");
                item.showBadge = json.optInt("new") == 1;
                item.WallpaperThumbUri = ThemeStatsHelper.resolveUrl(json.optString("thumb"));
                // An empty thumb is no thumb, as a missing one.
                item.thumbUrl = item.WallpaperThumbUri.isEmpty() ? null : item.WallpaperThumbUri;
                // The local copy is keyed by the thumbnail URL, not the full image.
                item.localPath = ImageUtils.localPath(item.thumbUrl);
                item.WallpaperUri = ThemeStatsHelper.resolveUrl(json.optString("url"));
                JSONArray keywords = json.optJSONArray("keywords");
                for (int j = 0; keywords != null && j < keywords.length(); j++) {
                    item.keywords.add(keywords.getString(j));
                }
                wallpapers.add(item);
            }
            // Set to 1 even when the array is empty or missing.
            status = 1;
            // A copy is published only on success, so later changes to the returned list do not
            // reach it, and a failure keeps the previous one.
            WallpaperUtil.allWallpapers = new ArrayList<>(wallpapers);
        } catch (JSONException e) {
            status = -1;
            // Items read before the parse error are dropped.
            wallpapers.clear();
        }
        return wallpapers;
    }
}
