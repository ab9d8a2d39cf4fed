package com.welrovan.theme.store.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A wallpaper of the store: its name (also its like key), counts, keywords, thumbnail and image.
 */
public class SearchResultItem implements Serializable {
    /**
     * WallpaperThumbUri and WallpaperUri start empty, while thumbUrl and localPath start null.
     */
    public String name = "";
    public boolean isLiked;
    public int likeCount;
    public boolean showBadge;
    public String WallpaperThumbUri = "";
    public String WallpaperUri = "";
    public List<String> keywords = new ArrayList<>();
    public int category;
    public String thumbUrl;
    public String localPath;

    /** Lets go of what the item holds once it is no longer shown. */
    public void release() {
        // Only the local path is dropped; the URLs stay, so the item can still be loaded from the
        // network.
        localPath = null;
    }
}
