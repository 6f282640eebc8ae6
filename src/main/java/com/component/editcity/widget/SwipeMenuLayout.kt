package com.component.editcity.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * A row whose menu lies right of its content: the content (the first view of its one child) is as
 * wide as the row, a swipe to the left shows the menu, and on release the row settles open or closed.
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = (getChildAt(0) as? ViewGroup)?.getChildAt(0)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (content != null && content.layoutParams.width != width) content.layoutParams.width = width
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            val menuWidth = getChildAt(0).width - width
            post { smoothScrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0) }
        }
        return handled
    }

    fun close() = scrollTo(0, 0)
}
