/*
 * Builds a list on a RecyclerView and SmartRefreshLayout whose adapter adds one footer row while
 * more items are loading. A BaseListComponent owns the items and adapter, and its count, view type
 * and holder hooks are overridden so the last position becomes the footer from loadMoreCreator.
 * All other rows go to the subclass's getItemType, createViewHolder and bindViewHolder. Refresh
 * and load-more are both switched off on the SmartRecyclerView when it is created.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.qw.recyclerview.core.BaseListAdapter
import com.qw.recyclerview.core.BaseViewHolder
import com.qw.recyclerview.smartrefreshlayout.SmartRecyclerView
import com.qw.recyclerview.template.BaseListComponent
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class SwipeRefreshRecyclerViewComponent<T>(
    val recyclerView: RecyclerView,
    val smartRefreshLayout: SmartRefreshLayout
) {
    /**
     * The footer's view type is -1, so getItemType must not return -1 for real rows or they would
     * get the footer holder.
     */
    private val loadMoreType: Int = -1
    val loadMoreController: RefreshLayout
    private val component: BaseListComponent<T>
    private var loadMoreCreator: LoadMoreCreator? = DefaultLoadMoreViewFactory()

    init {
        component = object : BaseListComponent<T>(recyclerView){
            override fun getItemCount(): Int {
                val itemCount = super.getItemCount()
                // For example, 10 items while loading give a count of 11, with the footer at
                // position 10.
                return if (loadMoreController.isLoadingMore()) {
                    itemCount + 1
                } else {
                    itemCount
                }
            }
            override fun getItemViewType(position: Int) = when (isLoadMorePosition(position)) {
                true -> loadMoreType
                false -> getItemType(position)
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                when(viewType){
                    loadMoreType ->{
                        SmartRefreshLog.debug("SwipeRefreshRecyclerViewComponent typeLoadMore getView")
                        return loadMoreCreator!!.createFooter(parent)
                    }
                    else -> return createViewHolder(parent,viewType)
                }
            }

            override fun onBindViewHolder(holder: BaseViewHolder) {
                (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = isLoadMorePosition(holder.layoutPosition)
                this@SwipeRefreshRecyclerViewComponent.bindViewHolder(holder)
            }
        }

        loadMoreController = SmartRecyclerView(recyclerView,smartRefreshLayout).apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            (recyclerView.itemAnimator!! as DefaultItemAnimator).supportsChangeAnimations = false
        }

    }

    open fun getItemType(position: Int): Int {
        return 0
    }

    val adapter: BaseListAdapter
        get() = component.adapter

    val items: ArrayList<T>
        get() = component.modules

    fun isLoadMorePosition(position: Int): Boolean{
        // True only for the last adapter position, and only while loading more.
        return loadMoreController.isLoadingMore() && adapter!!.itemCount - 1 == position
    }

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    open fun bindViewHolder(holder: BaseViewHolder){
    }

}
