/*
 * Lets callers read a list's layout manager and its last visible position.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewHost {
    fun getLayoutManager(): RecyclerView.LayoutManager
    fun getLastVisibleItemPosition(): Int
}
