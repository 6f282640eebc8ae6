/*
 * Contract for a container that offers pull-to-refresh and load-more over a RecyclerView layout
 * manager. The configuration setters return the layout itself so calls can be chained, while
 * autoRefresh and the finish methods start and end each operation.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

interface RefreshLayout {
    fun setEnableRefresh(isEnabled: Boolean): RefreshLayout
    fun setEnableLoadMore(isEnabled: Boolean): RefreshLayout
    fun autoRefresh()
    fun setOnRefreshListener(onRefreshListener: OnRefreshListener): RefreshLayout
    fun setOnLoadMoreListener(onLoadMoreListener: StateListener): RefreshLayout
    fun finishRefresh(success: Boolean)
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager): RefreshLayout
    fun finishRefreshWithState(success: Boolean, state: LoadState)
    fun isLoadingMore(): Boolean
    fun finishLoadMoreWithNoMoreData(success: Boolean, noMoreData: Boolean)
}
