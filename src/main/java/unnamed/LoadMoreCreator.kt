package unnamed

import android.view.ViewGroup
import com.qw.recyclerview.core.BaseViewHolder

/**
 * Makes the footer row of a list that loads more items, and shows the load state in it.
 */
interface LoadMoreCreator {
    fun createFooter(parent: ViewGroup): BaseViewHolder

    /** action is run when the user asks to load more from the footer. */
    fun setLoadMoreAction(action: () -> Unit)

    fun setState(state: LoadState)
}
