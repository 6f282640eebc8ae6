/*
 * Extends the library's classic pull-to-refresh header with three changes: finishing shows a
 * success or failure text and icon, pulling swaps in a custom arrow image, and every drag movement
 * reports its offset to an optional listener. In each override the parent header still does its
 * base work, and the override only adjusts the title and arrow views the parent owns.
 */
package com.comm.res.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.comm.res.R
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import com.scwang.smart.refresh.layout.constant.RefreshState as RefreshStatus

class PullRefreshHeader @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : ClassicsHeader(context, attr) {

    /**
     * Optional; while it is unset, offsets are simply not reported.
     */
    private var listener: OnPullRefreshHeaderListener? = null

    fun setOnPullRefreshHeaderListener(listener: OnPullRefreshHeaderListener) {
        this.listener = listener
    }

    /**
     * Sets the text and icon first, then returns the parent's result unchanged, so the library
     * keeps the finish timing it computes.
     */
    override fun onFinish(layout: RefreshEvent, success: Boolean): Int {
        if (success) {
            mTitleText.text = context.resources.getString(R.string.refresh_succeed)
            mArrowView.setImageResource(R.drawable.weather_icon_refresh_succeed)
        } else {
            mTitleText.text = context.resources.getString(R.string.refresh_failed)
            mArrowView.setImageResource(R.drawable.weather_icon_refresh_failed)
        }
        // Made visible here so the result icon shows no matter what visibility the arrow had while
        // refreshing.
        mArrowView.visibility = View.VISIBLE
        return super.onFinish(layout, success)
    }

    override fun onMoving(
        isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int
    ) {
        // The parent runs first, so its own updates for this movement happen before the offset is
        // reported.
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        listener?.onPullOffset(offset)
    }

    override fun onStateChanged(refreshLayout: RefreshEvent, oldState: RefreshStatus, newState: RefreshStatus) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // The parent updates first, and then the arrow image or rotation is overridden; rotating
        // to 0 undoes any turn the parent applies for the release state.
        if (newState == RefreshStatus.PullDownToRefresh) {
            mArrowView.setImageResource(R.drawable.weather_icon_pull_refreshing)
        } else if (newState == RefreshStatus.ReleaseToRefresh) {
            mArrowView.animate().rotation(0f)
        }
    }

    interface OnPullRefreshHeaderListener {
        fun onPullOffset(offset: Int)
    }
}
