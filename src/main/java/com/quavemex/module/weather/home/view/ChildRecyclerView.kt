package com.quavemex.module.weather.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A news list inside the last row of [ParentRecyclerView]. Its scrolls are offered to the parent
 * first (nested scrolling); a downward fling that reaches the top of this list goes on in the
 * parent.
 */
class ChildRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var mFlingVelocityY = 0

    init {
        isNestedScrollingEnabled = true
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            findParentRecyclerView()?.isChildTouched = true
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
        if (mFlingVelocityY < 0 && !canScrollVertically(-1)) {
            val velocity = mFlingVelocityY
            mFlingVelocityY = 0
            findParentRecyclerView()?.fling(0, velocity)
        }
    }

    private fun findParentRecyclerView(): ParentRecyclerView? {
        var parent = parent
        while (parent != null && parent !is ParentRecyclerView) {
            parent = parent.parent
        }
        return parent as ParentRecyclerView?
    }
}
