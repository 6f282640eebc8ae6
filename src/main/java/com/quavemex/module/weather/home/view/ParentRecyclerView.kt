package com.quavemex.module.weather.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The home feed list. Its last row (the news category) holds a pager of [ChildRecyclerView]s.
 * Scrolls that start in a child list go to this list first until the news row is pinned at the
 * top (this list cannot scroll further down), then to the child; scrolling back up returns to
 * this list once the child is at its top.
 */
class ParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), NestedScrollingParent3 {

    /**
     * Velocity of the fling this list runs now, handed to the child list when this list reaches its
     * bottom mid-fling.
     */
    private var mFlingVelocityY = 0
    private var mChildTarget: View? = null

    /**
     * Set by a [ChildRecyclerView] that got the finger down. This list then leaves the drag to the
     * child, which offers it back through nested scrolling.
     */
    internal var isChildTouched = false

    fun initLayoutManager() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            isChildTouched = false
        } else if (isChildTouched && e.actionMasked == MotionEvent.ACTION_MOVE) {
            return false
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val fling = super.fling(velocityX, velocityY)
        mFlingVelocityY = if (fling) velocityY else 0
        return fling
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            mFlingVelocityY = 0
        }
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        // An upward fling that pins the news row goes on in the child list.
        if (mFlingVelocityY > 0 && !canScrollVertically(1)) {
            val child = mChildTarget as? RecyclerView
            val velocity = mFlingVelocityY
            mFlingVelocityY = 0
            stopScroll()
            child?.fling(0, velocity)
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        return axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return onStartNestedScroll(child, target, nestedScrollAxes, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        mChildTarget = target
        stopScroll()
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        onNestedScrollAccepted(child, target, axes, ViewCompat.TYPE_TOUCH)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
    }

    override fun onStopNestedScroll(child: View) {
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Up: this list first, until the news row is pinned. Down: the child first, until its top.
        val parentFirst = (dy > 0 && canScrollVertically(1)) ||
                (dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1))
        if (parentFirst) {
            scrollBy(0, dy)
            consumed[1] = dy
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        onNestedPreScroll(target, dx, dy, consumed, ViewCompat.TYPE_TOUCH)
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int, consumed: IntArray
    ) {
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int,
        type: Int
    ) {
    }

    override fun onNestedScroll(
        target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int
    ) {
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val parentFirst = (velocityY > 0 && canScrollVertically(1)) ||
                (velocityY < 0 && !target.canScrollVertically(-1))
        if (parentFirst) {
            fling(0, velocityY.toInt())
        }
        return parentFirst
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return false
    }

    override fun getNestedScrollAxes(): Int = ViewCompat.SCROLL_AXIS_VERTICAL
}
