package wallpaper.detail;

import android.view.View;

import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.beans.SearchResultItem;

/**
 * Kind 0: a related wallpaper tapped in the detail fragment opens in the detail pager.
 */
public class WallpaperItemClickListener implements View.OnClickListener {
    private final WallpaperDetailFragment fragment;
    private final SearchResultItem item;
    private final int kind;

    public WallpaperItemClickListener(WallpaperDetailFragment fragment, SearchResultItem item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 does anything; any other kind makes the tap a no-op.
        if (kind == 0) {
            // requireContext throws if the fragment is no longer attached when the tap arrives.
            WallpaperDetailPagerActivity.start(fragment.requireContext(), item);
        }
    }
}
