/*
 * Places a RecyclerView under a sibling RecyclerView and the theme_item_detail view, and lets
 * vertical nested scrolls slide it by changing its translationY. layoutDependsOn ties it to any
 * RecyclerView sibling, so onDependentViewChanged reruns whenever that sibling changes and sets
 * this list's y right below both views. onNestedPreScroll then shifts the same translationY by the
 * scroll amount. Both paths write the child's position, because setting y works by setting
 * translationY.
 */
package com.welrovan.theme.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.welrovan.theme.store.ThemeDetailActivity
import com.model.x.launcher.R

import util.DisplayUtil

class ThemeDetailScrollBehavior(
        private val context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Example: a dependency at y 0 with measured height 500 and a 200px theme_item_detail puts
     * this list at y 700. The parent must contain theme_item_detail, or reading its measuredHeight
     * fails. Returning true tells CoordinatorLayout that the child moved.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val recyclerView = child as RecyclerView
        recyclerView.y = dependency.y + dependency.measuredHeight + parent.findViewById<View>(R.id.theme_item_detail).measuredHeight
        return true
    }

    /**
     * Any sibling that is a RecyclerView counts as the dependency; the cast only requires the
     * child itself to be a RecyclerView.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val recyclerView = child as RecyclerView
        return dependency is RecyclerView
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        val recyclerView = child as RecyclerView
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    /**
     * Uses the header behavior's formula without the detail view's height. With the same numbers
     * this gives 300 + 16 - 56 + 4 = 264. It is recomputed on each read.
     */
    private val scrollLimit: Int
        get() {
            if (context is ThemeDetailActivity) {
                return (context.resources.getDimension(R.dimen.wp_detail_preview_item_height)
                    + context.binding.detailList.paddingTop
                    - context.binding.toolbar.height
                    + 4).toInt()
            }
            val height = context.resources.getDimension(R.dimen.wp_detail_preview_item_height).toInt()
            return height + DisplayUtil.dpToPx(context, 6f)
        }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val recyclerView = child as RecyclerView
        // Same three cases as the header behavior; a downward drag moves the list only once its
        // content is back at the top. Every other vertical pre-scroll inside these bounds moves
        // the list instead of scrolling it.
        if (recyclerView.translationY < 0 && recyclerView.translationY > -scrollLimit
                || recyclerView.translationY == 0f && dy > 0
                || recyclerView.translationY <= -scrollLimit && dy < 0 && !recyclerView.canScrollVertically(-1)) {
            // Example: at translationY -100 with dy 40 the list moves to -140 and all 40 pixels
            // are consumed, so its content does not scroll by them.
            var nextOffset: Float = recyclerView.translationY - dy
            // Only offsets above 0 are cut back: at -20 with dy -50 the result of +30 becomes 0.
            if (nextOffset > 0f) {
                nextOffset = 0f
            }
            recyclerView.translationY = nextOffset
            consumed[1] = dy
        }
        consumed.toString()
    }
}
