/*
 * The host hands over the load action and each state change. setState stores the state and
 * rewrites the footer's text, and binding the holder rewrites it again, so the text follows the
 * latest state whether the state arrives before or after the footer view exists.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qw.recyclerview.core.BaseViewHolder

/**
 * A one-line text footer: loading, failed (tap to retry), no more items, or tap to load more.
 */
class DefaultLoadMoreViewFactory : LoadMoreCreator {
    private var action: (() -> Unit)? = null
    private var state = LoadState.IDLE
    private var footer: TextView? = null

    override fun createFooter(parent: ViewGroup): BaseViewHolder {
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(44))
            gravity = Gravity.CENTER
            setOnClickListener {
                // A tap runs the load action only in IDLE or ERROR, so taps while loading, at the
                // end of the list or on an empty list do nothing.
                if (state == LoadState.IDLE || state == LoadState.ERROR) action?.invoke()
            }
        }
        footer = text
        show()
        return object : BaseViewHolder(text) {
            override fun initData(position: Int) {
                show()
            }
        }
    }

    override fun setLoadMoreAction(action: () -> Unit) {
        this.action = action
    }

    override fun setState(state: LoadState) {
        this.state = state
        show()
    }

    private fun show() {
        footer?.text = when (state) {
            LoadState.LOADING -> "加载中..."
            LoadState.ERROR -> "加载失败，点击重试"
            LoadState.NO_MORE -> "没有更多了"
            LoadState.EMPTY -> "暂无数据"
            LoadState.IDLE -> "点击加载更多"
        }
    }
}
