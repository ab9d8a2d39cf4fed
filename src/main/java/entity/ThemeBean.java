package entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A theme of the store: its name, server counts, previews, categories and download.
 */
public class ThemeBean implements Serializable {
    /**
     * The strings default to "" and the lists start empty. mPreviewUrl and mCategoryName stay null
     * until set.
     */
    public String mThemeName = "";
    public String mThemeFilePath = "";
    public int mThemeId;
    public int mThemeLike;
    public double mZipSize;
    public boolean mIsPrime;
    public boolean mIsLiked;
    /**
     * Serializable, so any type held here must stay serializable.
     */
    public List<String> mPreviewUrls = new ArrayList<>();
    public String mPreviewUrl;
    public List<String> mTags = new ArrayList<>();
    public String mCategoryName;
    public String mZipUrl = "";
    public boolean mIsRemote;
    public String mThemePackageName = "";
}
