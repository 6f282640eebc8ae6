package com.component.editcity.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list of SwipeMenuLayout rows. */
class SwipeMenuRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /** Closes every row's menu at once. */
    fun closeMenuNow() {
        for (i in 0 until childCount) (getChildAt(i) as? SwipeMenuLayout)?.close()
    }
}
