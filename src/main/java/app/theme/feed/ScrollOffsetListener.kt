/*
 * Estimates a RecyclerView's vertical scroll offset on each scroll callback and passes it to
 * subclasses through onOffsetChanged. Each call grows a per-position array to two slots per
 * adapter item, records the top and height of the first child under the first visible position,
 * then sums the stored heights of all earlier positions and subtracts the first position's stored
 * top. Heights are learned only as positions reach the top, so after a jump skipped positions add
 * 0 and the offset undercounts. The array is never shrunk when the item count drops.
 */
package app.theme.feed

import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Reports an approximate vertical scroll offset of a RecyclerView, computed from
 * values recorded for the first visible child of each position.
 */
@RequiresApi(23)
abstract class ScrollOffsetListener : RecyclerView.OnScrollListener(), View.OnScrollChangeListener {
    // Slot 2 * p holds the child's top offset and slot 2 * p + 1 its height for position p.
    private var itemSizes: IntArray? = null

    /**
     * Required by View.OnScrollChangeListener, which needs API 23; the body is empty and final, so
     * only onScrolled reports offsets.
     */
    final override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Throws if no layout manager is attached.
        val layoutManager = recyclerView.layoutManager!!
        val itemCount = layoutManager.itemCount
        val needPoolSize = itemCount * 2
        // With no items nothing runs and onOffsetChanged is not called.
        if (needPoolSize > 0) {
            val currentSizes = itemSizes
            if (currentSizes == null) {
                itemSizes = IntArray(needPoolSize)
            } else if (currentSizes.size < needPoolSize) {
                val newArray = IntArray(needPoolSize)
                for (i in 0 until needPoolSize) {
                    if (i < currentSizes.size) {
                        newArray[i] = currentSizes[i]
                    }
                }
                itemSizes = newArray
            }
            // The first child is taken as the view at the first visible position; when there are
            // no children nothing is recorded.
            val current = recyclerView.getChildAt(0)
            current?.let {
                val lm = recyclerView.layoutManager
                val position = when (lm) {
                    is StaggeredGridLayoutManager -> {
                        val spanCount = lm.spanCount
                        if (spanCount > 0) {
                            val firstPositions = IntArray(spanCount)
                            lm.findFirstVisibleItemPositions(firstPositions)
                            // With two spans the smaller first position is used; with three or
                            // more only span 0's first position is taken.
                            when (spanCount) {
                                1 -> {
                                    firstPositions[0]
                                }
                                2 -> {
                                    Math.min(firstPositions[0], firstPositions[1])
                                }
                                else -> {
                                    firstPositions[0]
                                }
                            }
                        } else {
                            0
                        }
                    }
                    is LinearLayoutManager -> {
                        lm.findFirstVisibleItemPosition()
                    }
                    else -> 0
                }
                // Only a missing position (-1) returns; position 0 is recorded like the others.
                val topSlot = position * 2
                if (topSlot < 0) {
                    // The return leaves onScrolled itself, because let is inline, so no offset is
                    // reported for this event.
                    return
                }
                // The top is measured from the top padding, so a child flush with the padding
                // records 0.
                itemSizes!![topSlot] = it.top - recyclerView.paddingTop
                itemSizes!![topSlot + 1] = it.height
            }
            // Compute visible position for offset computation
            val lm = recyclerView.layoutManager
            // Found the same way as the recorded position, so the slot read below is the one just
            // written.
            val firstPosition = when (lm) {
                is StaggeredGridLayoutManager -> {
                    val spanCount = lm.spanCount
                    if (spanCount > 0) {
                        val firstPositions = IntArray(spanCount)
                        lm.findFirstVisibleItemPositions(firstPositions)
                        when (spanCount) {
                            1 -> firstPositions[0]
                            2 -> Math.min(firstPositions[0], firstPositions[1])
                            else -> firstPositions[0]
                        }
                    } else {
                        0
                    }
                }
                is LinearLayoutManager -> lm.findFirstVisibleItemPosition()
                else -> 0
            }
            val sizes = itemSizes
            var offsetValue = 0
            // When no position is visible the reported offset is 0.
            if (sizes != null && firstPosition >= 0) {
                var earlier = 0
                while (earlier < firstPosition) {
                    // Sums the recorded heights of every earlier position; unrecorded slots add 0.
                    val heightSlot = earlier * 2 + 1
                    if (heightSlot < sizes.size) {
                        offsetValue += sizes[heightSlot]
                    }
                    earlier++
                }
                val topSlot = firstPosition * 2
                // Example: heights 100, 100, 100 recorded for positions 0 to 2 and top -40 at
                // position 3 give 300 + 40 = 340.
                offsetValue = if (topSlot < sizes.size) offsetValue - sizes[topSlot] else offsetValue
            }
            onOffsetChanged(offsetValue)
        }
    }

    /**
     * Receives the estimated offset in pixels; it is 0 when the first item sits flush with the top
     * padding.
     */
    abstract fun onOffsetChanged(offset: Int)
}
