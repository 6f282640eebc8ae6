package com.component.editcity.widget

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager

/** A vertical list that grows with its rows up to maxCount of them; the rest scroll. */
class MaxCountLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private var maxCount = Int.MAX_VALUE

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        val row = getChildAt(0)
        if (row != null && itemCount > maxCount) {
            childrenBounds.bottom = childrenBounds.top + getDecoratedMeasuredHeight(row) * maxCount
        }
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }
}
