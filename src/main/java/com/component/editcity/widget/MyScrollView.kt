/*
 * Forwards each scroll change and each touch start and end to one listener. Touches are reported
 * before the scroll view handles them, and a later setOnScrollChanged replaces the earlier
 * listener.
 */
package com.component.editcity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/** A scroll view that reports its scrolling, and a finger going down on it and up again. */
class MyScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    interface OnScrollChanged {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)

        fun onTouch(isDown: Boolean)
    }

    private var listener: OnScrollChanged? = null

    fun setOnScrollChanged(listener: OnScrollChanged) {
        this.listener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.onScroll(l, t, oldl, oldt)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> listener?.onTouch(true)
            // A cancel counts as lifting the finger, so onTouch(false) follows onTouch(true)
            // however the gesture ends.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onTouch(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
