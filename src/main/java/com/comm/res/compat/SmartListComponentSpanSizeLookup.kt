/*
 * Makes a grid give the load-more position the full spanCount width, so it fills a whole row,
 * while every other position takes one column.
 */
package com.comm.res.compat

import androidx.recyclerview.widget.GridLayoutManager
import unnamed.SwipeRefreshRecyclerViewComponent

class SmartListComponentSpanSizeLookup(
    private val component: SwipeRefreshRecyclerViewComponent<Any>,
    private val spanCount: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (component.isLoadMorePosition(position)) {
            spanCount //如果是loadmore，占spanCount列
        }else{
            1 //item占一列
        }
    }

}
