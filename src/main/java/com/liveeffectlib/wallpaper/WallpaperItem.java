package com.liveeffectlib.wallpaper;

import java.io.Serializable;

/**
 * A live wallpaper of the store: its id, name, thumbnail and server like count, and its favorite
 * entry once it was made a favorite.
 */
public class WallpaperItem implements Serializable {
    /**
     * This is Serializable so it can travel as an Intent extra, as PreviewActivity does. Every
     * field must stay serializable.
     */
    private final String id;
    private final String name;
    private final String thumbUrl;
    private final int likeCount;
    /**
     * This is the only field that can change. It stays null until setFavoriteData is called, and
     * it is serialized with the rest.
     */
    private String favoriteData;

    public WallpaperItem(String id, String name, String thumbUrl, int likeCount) {
        this.id = id;
        this.name = name;
        this.thumbUrl = thumbUrl;
        this.likeCount = likeCount;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setFavoriteData(String favoriteData) {
        this.favoriteData = favoriteData;
    }
}
