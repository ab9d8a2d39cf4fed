package com.welrovan.theme.store.config;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import entity.ThemeBean;
import stats.ThemeStatsHelper;

/**
 * The store's theme config ({"themes": [...]}), fetched from the store server.
 */
public final class ThemeConfigService {
    static final String THEME_CONFIG_PATH = "themes/config.json";
    /**
     * Volatile because the fetch thread writes the config and any thread may read it.
     */
    private static volatile String themeConfig;

    /** The config JSON kept from the last fetch, without the network; null before one, or when the server had none. */
    public static String getThemeConfig() {
        return themeConfig;
    }

    /** Fetches the config from the store server (never on the main thread) and keeps it. */
    static String fetchThemeConfig() {
        // A failed fetch replaces the kept config with null.
        themeConfig = fetch(StoreServer.getBaseUrl() + THEME_CONFIG_PATH);
        return themeConfig;
    }

    /** Fetches and keeps the config on a thread of its own, then runs onFetched on the main thread. */
    public static void refreshThemeConfig(Runnable onFetched) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // onFetched runs whether or not the fetch succeeded; check getThemeConfig() for null.
            fetchThemeConfig();
            main.post(onFetched);
        }, "ThemeConfig").start();
    }

    /** Every theme of the config, in its order; empty when there is none. */
    public static List<ThemeBean> getThemes() {
        List<ThemeBean> themes = new ArrayList<>();
        // Each call goes to the network and replaces the kept config, so call it off the main
        // thread.
        String config = fetchThemeConfig();
        if (config == null) {
            return themes;
        }
        try {
            JSONArray array = new JSONObject(config).optJSONArray("themes");
            // A config without a "themes" array gives an empty list.
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                ThemeBean theme = new ThemeBean();
                theme.mThemeName = json.optString("theme_name");
                theme.mThemeFilePath = com.taboola.android.utils.c.b;
                theme.mThemeId = json.optInt("theme_id");
                theme.mThemeLike = json.optInt("theme_like");
                theme.mIsPrime = json.optInt("prime_tag") == 1;
                JSONArray previews = json.optJSONArray("theme_preview");
                for (int j = 0; previews != null && j < previews.length(); j++) {
                    theme.mPreviewUrls.add(ThemeStatsHelper.resolveUrl(previews.getString(j)));
                }
                // The first preview is the card's main preview; it is null when there are none.
                theme.mPreviewUrl = theme.mPreviewUrls.isEmpty() ? null : theme.mPreviewUrls.get(0);
                // Tags from both keys go into one list, "tag_category" first, with duplicates
                // kept.
                for (String key : new String[] { "tag_category", "category_name" }) {
                    JSONArray tags = json.optJSONArray(key);
                    for (int j = 0; tags != null && j < tags.length(); j++) {
                        theme.mTags.add(tags.getString(j));
                    }
                }
                theme.mZipUrl = ThemeStatsHelper.resolveUrl(json.optString("zip_url"));
                theme.mIsRemote = true;
                // This is the same package name pattern MyThemesView uses for local files, so a
                // store theme and its file share one name.
                theme.mThemePackageName = "com.welrovan.theme." + theme.mThemeName;
                themes.add(theme);
            }
        } catch (JSONException e) {
            // One malformed entry empties the whole list rather than returning some of it.
            themes.clear();
        }
        return themes;
    }

    static String fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Waits at most 5 s to connect and 10 s for each read.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            // Any status other than 200 counts as no data.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // Never throws: every I/O failure gives null.
            return null;
        } finally {
            if (connection != null) {
                // The connection is released on every path, including early returns.
                connection.disconnect();
            }
        }
    }
}
