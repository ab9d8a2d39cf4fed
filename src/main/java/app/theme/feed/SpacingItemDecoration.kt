/*
 * Adds horizontal spacing around items of a RecyclerView: the first and last items get the edge
 * margin on their outer side and the gap on their inner side, and every other item gets the gap on
 * both sides. Sides are mirrored in right-to-left layouts when DeviceUtils.rtlSupported is set.
 * Example with margin 16 and gap 8 over three items left to right: 16/8, 8/8, 8/16.
 */
package app.theme.feed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.model.x.launcher.R
import util.DeviceUtils

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    private var marginLeft = 0
    private var gap = 0
    private val includeLast = true
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an adapter the offsets are left unchanged.
        val adapter = parent.adapter ?: return
        // A view being removed reports NO_POSITION (-1), which falls through to the gap on both
        // sides.
        val position = parent.getChildAdapterPosition(view)
        // Both dimensions are read again on every call and stored in the fields.
        marginLeft = parent.resources.getDimension(R.dimen.wp_detail_preview_margin_left).toInt()
        gap = parent.resources.getDimension(R.dimen.wp_detail_preview_item_extend_normal_gap)
            .toInt()
        val leftToRight = !DeviceUtils.rtlSupported || parent.layoutDirection == View.LAYOUT_DIRECTION_LTR
        // A single item matches this branch first, so the last-item rule never applies to it.
        if (position == 0) {
            if (leftToRight) {
                outRect.left = marginLeft
                outRect.right = gap
            } else {
                outRect.left = gap
                outRect.right = marginLeft
            }
            return
        }
        if (includeLast && position == adapter.itemCount - 1) {
            if (leftToRight) {
                outRect.right = marginLeft
                outRect.left = gap
            } else {
                outRect.left = marginLeft
                outRect.right = gap
            }
            return
        }
        outRect.left = gap
        outRect.right = gap
    }
}
