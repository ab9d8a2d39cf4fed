package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cards of a two-column staggered grid evenly.
 */
public class WallpaperItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 4dp in pixels. At density 2.75 this is 11. Every side gets it, so cards sit 8dp apart
        // and 4dp from the edges.
        int gap = Math.round(4 * parent.getResources().getDisplayMetrics().density);
        outRect.set(gap, gap, gap, gap);
    }
}
