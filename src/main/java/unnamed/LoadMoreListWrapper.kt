/*
 * Wraps a RecyclerView and SwipeRefreshLayout so a list can show a load-more footer as an extra
 * last row while loading more is active. Subclasses supply the view types and view holders for
 * normal rows. The inner component adds the footer row and sends the last position to the footer
 * creator given to setLoadMore. Refresh and load-more results come in through the finish and state
 * methods, which forward to the swipe wrapper. Creating the footer row needs the creator from
 * setLoadMore, so that call must come before any footer is shown.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qw.recyclerview.core.BaseListAdapter
import com.qw.recyclerview.core.BaseViewHolder
import com.qw.recyclerview.swiperefresh.SwipeRecyclerView
import com.qw.recyclerview.template.BaseListComponent

abstract class LoadMoreListWrapper<T>(
    private val recyclerView: RecyclerView, mSwipeRefreshLayout: SwipeRefreshLayout
) {
    /**
     * The value -1 marks the footer row. Subclass view types must not use it, or their rows would
     * get the footer holder.
     */
    private val loadMoreViewType: Int = -1

    private val component = LoadMoreComponent(recyclerView)
    private val swipeRecycler : RefreshLayout

    init {
        val swipeRecycler = SwipeRecyclerView(
            recyclerView, mSwipeRefreshLayout
        )
        //解决item刷新偶尔会闪烁
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Refresh and load-more both start disabled; setLoadMore is what turns load-more on.
        swipeRecycler.setEnableRefresh(false)
        swipeRecycler.setEnableLoadMore(false)
        this.swipeRecycler = swipeRecycler
    }

    /**
     * Hands the host's layout manager to the list component and returns the swipe wrapper for
     * further setup.
     */
    fun attachLayoutManager(layoutManager: RecyclerViewHost): RefreshLayout {
        component.setLayoutManager(layoutManager.getLayoutManager())
        return swipeRecycler
    }


    private var loadMoreFooter: LoadMoreCreator? = null
    private var loadMoreListener: StateListener? = null

    fun setLoadMore(loadMore: LoadMoreCreator, onLoadMoreListener: StateListener) {
        loadMoreFooter = loadMore
        // The footer's own action shows the loading state, redraws the last row, and asks the
        // listener for more data.
        loadMoreFooter!!.setLoadMoreAction {
            loadMoreFooter!!.setState(LoadState.LOADING)
            component.adapter.notifyItemChanged(component.adapter.itemCount - 1)
            onLoadMoreListener.onLoadMore()
        }
        loadMoreListener = onLoadMoreListener
        // The wrapper keeps the footer's state in step with swipe state changes and then forwards
        // onLoadMore.
        swipeRecycler.setOnLoadMoreListener(StateListenerWrapper(onLoadMoreListener, loadMore))
        swipeRecycler.setEnableLoadMore(true)
    }


    fun refresh() {
        swipeRecycler.autoRefresh()
    }

    fun finishLoadMore(success: Boolean, noMoreData: Boolean) {
        swipeRecycler.finishLoadMoreWithNoMoreData(success, noMoreData)
    }

    fun finishRefresh(success: Boolean) {
        swipeRecycler.finishRefresh(success)
    }

    fun setLoadState(success: Boolean, state: LoadState) {
        swipeRecycler.finishRefreshWithState(success, state)
    }

    val adapter: BaseListAdapter get() = component.adapter

    abstract fun getItemViewType(position: Int): Int

    val items: ArrayList<T> get() = component.modules

    fun isLoadMorePosition(position: Int): Boolean {
        //只有loadMore可见，并且数据是最后一个，返回true
        return swipeRecycler.isLoadingMore() && adapter.itemCount - 1 == position
    }

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    inner class LoadMoreComponent(view: RecyclerView) : BaseListComponent<T>(view) {
        /**
         * While loading more, one extra row is added for the footer. For example, 10 items give 11
         * rows, and isLoadMorePosition then matches only position 10.
         */
        override fun getItemCount(): Int {
            val listCount: Int = super.getItemCount()
            return if (swipeRecycler.isLoadingMore()) {
                listCount + 1
            } else listCount
        }

        /**
         * The footer row gets loadMoreViewType; every other position is left to the subclass.
         */
        override fun getItemViewType(position: Int): Int {
            return if (isLoadMorePosition(position)) {
                loadMoreViewType
            } else {
                this@LoadMoreListWrapper.getItemViewType(position)
            }
        }

        /**
         * Footer holders come from the creator set in setLoadMore; if that was never called, the
         * !! here throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            if (viewType == loadMoreViewType) {
                SmartRefreshLog.debug("SwipeRefreshRecyclerViewComponent typeLoadMore getView")
                return loadMoreFooter!!.createFooter(parent)
            }
            return createViewHolder(parent,viewType)
        }

        /**
         * In a staggered grid, the footer spans every column. Other rows are set back to a single
         * span because RecyclerView reuses holders across positions.
         */
        override fun onBindViewHolder(holder: BaseViewHolder) {
            //stagger grid layout
            val layoutParams: ViewGroup.LayoutParams? = holder.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = isLoadMorePosition(holder.layoutPosition)
            }
        }
    }

    private inner class StateListenerWrapper(
        private val onLoadMoreListener: StateListener,
        private val loadMore: LoadMoreCreator
    ) : StateListener {

        /**
         * Pushes the new state into the footer and redraws the last row, where the footer sits
         * while loading more.
         */
        override fun onStateChanged(state: LoadState) {
            loadMore.setState(state)
            component.adapter.notifyItemChanged(adapter.itemCount - 1)
        }

        override fun onLoadMore() {
            onLoadMoreListener.onLoadMore()
        }
    }


}
