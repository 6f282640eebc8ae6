/*
 * Reserves space under each row in getItemOffsets and paints the drawable into that space in
 * onDraw, both skipping the item at the adapter's last position; a null drawable reserves and
 * draws nothing.
 */
package com.component.editcity.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws the divider drawable, at its own height, under every row but the last. */
class DividerItemDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With 5 items the row at position 4 gets no gap and rows 0 to 3 get the drawable's
        // height.
        val last = parent.getChildAdapterPosition(view) == state.itemCount - 1
        outRect.set(0, 0, 0, if (last || divider == null) 0 else divider.intrinsicHeight)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val row = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(row) == state.itemCount - 1) continue
            // Adding translationY keeps the divider under a row that is animating.
            val top = row.bottom + row.translationY.toInt()
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
