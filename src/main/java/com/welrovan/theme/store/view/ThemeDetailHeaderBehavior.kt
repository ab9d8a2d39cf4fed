/*
 * Collapses and re-expands the attached RecyclerView by changing its translationY while a vertical
 * nested scroll runs in a CoordinatorLayout. onStartNestedScroll accepts vertical scrolls only.
 * onNestedPreScroll then moves the view and consumes the scroll before the target list sees it,
 * but only while that list shows its first item flush with its top padding. The travel range comes
 * from headerOffset, which is recomputed on every read from the detail activity's measured views,
 * or from a fixed fallback.
 */
package com.welrovan.theme.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.theme.store.ThemeDetailActivity
import com.model.x.launcher.R

import util.DisplayUtil

class ThemeDetailHeaderBehavior(private val context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(
    context, attrs) {
    /**
     * Returning true only for the vertical axis makes CoordinatorLayout send the onNestedPreScroll
     * calls of vertical scrolls here; horizontal scrolls never reach this behavior.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        val recyclerView = child as RecyclerView
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        val recyclerView = child as RecyclerView
        super.onStopNestedScroll(coordinatorLayout, recyclerView, target, type)
    }

    /**
     * Has no backing field, so each read uses the current layout; measuredHeight is 0 until the
     * detail view has been measured. Example: a 300px preview height, 16px top padding, 200px
     * detail height and 56px toolbar give 300 + 16 + 200 - 56 + 4 = 464, truncated to Int after
     * the float sum.
     */
    private val headerOffset: Int
        get() {
            if (context is ThemeDetailActivity) {
                return (context.resources.getDimension(R.dimen.wp_detail_preview_item_height)
                    + context.binding.detailList.paddingTop
                    + context.binding.themeItemDetail.measuredHeight
                    - context.binding.toolbar.height
                    + 4).toInt()
            }
            // Any other context falls back to the preview item height plus 6dp.
            val height = context.resources.getDimension(R.dimen.wp_detail_preview_item_height).toInt()
            return height + DisplayUtil.dpToPx(context, 6f)
        }

    /**
     * child is the view this behavior is attached to and must be a RecyclerView, or the cast
     * throws; target must be a RecyclerView with a GridLayoutManager for anything to move.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val recyclerView = child as RecyclerView
        if (target is RecyclerView) {
            val layoutManager = target.layoutManager
            if (layoutManager is GridLayoutManager) {
                val rvLayoutManager = layoutManager as GridLayoutManager
                val first: View? = rvLayoutManager.getChildAt(0)
                // With no attached children the position defaults to 0, so an empty list still
                // counts as showing its first item.
                val firstVisibleItemPosition = if (rvLayoutManager.childCount > 0 && first != null)
                    rvLayoutManager.getPosition(first)
                else
                    0
                if (firstVisibleItemPosition == 0) {
                    // if the detail list is at top
                    if (first == null || first.top == target.paddingTop) {
                        // Example with headerOffset 464: at 0 a dy of 30 moves it to -30, and at
                        // -464 only a negative dy passes; a negative dy at 0 or a positive dy at
                        // -464 falls through and leaves the scroll to the target.
                        if ((recyclerView.translationY < 0 && recyclerView.translationY > -headerOffset ||
                            recyclerView.translationY == 0f && dy > 0 ||
                            recyclerView.translationY <= -headerOffset && dy < 0)
                        ) {
                            var nextOffset: Float = recyclerView.translationY - dy
                            // Clamps at 0 so the header never slides below its resting place, and
                            // at -headerOffset so one large dy can't carry it past its collapse.
                            if (nextOffset > 0f) {
                                nextOffset = 0f
                            } else if (nextOffset < -headerOffset) {
                                nextOffset = -headerOffset.toFloat()
                            }
                            recyclerView.translationY = nextOffset
                            // Reporting the whole dy as consumed keeps the target list from also
                            // scrolling by it in this pass.
                            consumed[1] = dy
                        }
                    }
                }
            }
        }
    }
}
