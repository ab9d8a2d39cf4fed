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

    final override fun onScrollChange(view: View, i: Int, i2: Int, i3: Int, i4: Int) {}

    /**
     * Per-position heights and tops are recorded as they scroll past, and an offset is rebuilt
     * from them.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager!!
        val itemCount = layoutManager.itemCount
        // Two ints per item; with zero items nothing is recorded or reported.
        val needPoolSize = itemCount * 2
        if (needPoolSize > 0) {
            val currentSizes = itemSizes
            if (currentSizes == null) {
                itemSizes = IntArray(needPoolSize)
            } else if (currentSizes.size < needPoolSize) {
                // Growing keeps earlier entries; the array never shrinks when the item count
                // drops.
                val newArray = IntArray(needPoolSize)
                for (i in 0 until needPoolSize) {
                    val value = newArray[i]
                    if (i < currentSizes.size) {
                        newArray[i] = currentSizes[i]
                    }
                }
                itemSizes = newArray
            }
            val current = recyclerView.getChildAt(0)
            current?.let {
                val lm = recyclerView.layoutManager
                val position = when (lm) {
                    is StaggeredGridLayoutManager -> {
                        val spanCount = lm.spanCount
                        if (spanCount > 0) {
                            val lastPositions = IntArray(spanCount)
                            lm.findFirstVisibleItemPositions(lastPositions)
                            when (spanCount) {
                                1 -> {
                                    lastPositions[0]
                                }
                                2 -> {
                                    // With two spans the smaller first visible position is used;
                                    // with more only the first span counts.
                                    Math.min(lastPositions[0], lastPositions[1])
                                }
                                else -> {
                                    lastPositions[0]
                                }
                            }
                        } else {
                            // A span count of zero falls back to position 0.
                            0
                        }
                    }
                    is LinearLayoutManager -> {
                        lm.findFirstVisibleItemPosition()
                    }
                    else -> 0
                }
                // Only a missing position (-1) returns; position 0 is recorded like the others.
                val i5 = position * 2 + 0
                if (i5 < 0) {
                    return
                }
                // The child at index 0 is taken as the one at the found position, which may differ
                // in a staggered grid.
                itemSizes!![i5] = it.top - recyclerView.paddingTop
                itemSizes!![i5 + 1] = it.height
            }
            // Compute visible position for offset computation
            val lm2 = recyclerView.layoutManager
            val position2 = when (lm2) {
                is StaggeredGridLayoutManager -> {
                    val spanCount = lm2.spanCount
                    if (spanCount > 0) {
                        val lastPositions2 = IntArray(spanCount)
                        lm2.findFirstVisibleItemPositions(lastPositions2)
                        when (spanCount) {
                            1 -> lastPositions2[0]
                            2 -> Math.min(lastPositions2[0], lastPositions2[1])
                            else -> lastPositions2[0]
                        }
                    } else {
                        0
                    }
                }
                is LinearLayoutManager -> lm2.findFirstVisibleItemPosition()
                else -> 0
            }
            val currentSizes2 = itemSizes
            var offsetValue = 0
            // A negative position, such as when no item is visible, reports an offset of 0.
            if (currentSizes2 != null && position2 >= 0) {
                var i7 = 0
                while (i7 < position2) {
                    // Sums the recorded heights of every earlier position; unrecorded slots add 0.
                    val i8 = i7 * 2 + 0 + 1
                    if (i8 < currentSizes2.size) {
                        offsetValue += currentSizes2[i8]
                    }
                    i7++
                }
                val i9 = position2 * 2 + 0
                // Example: heights 100, 100, 100 recorded for positions 0 to 2 and top -40 at
                // position 3 give 300 + 40 = 340.
                offsetValue = if (i9 < currentSizes2.size) offsetValue - currentSizes2[i9] else offsetValue
            }
            onOffsetChanged(offsetValue)
        }
    }

    abstract fun onOffsetChanged(offset: Int)
}
