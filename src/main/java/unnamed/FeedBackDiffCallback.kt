package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.quavemex.common.data.HomeFeedBackData

/**
 * A weather choice is the same row when its text is; the row is redrawn when its icon or
 * selection changed.
 */
class FeedBackDiffCallback : DiffUtil.ItemCallback<HomeFeedBackData>() {
    override fun areItemsTheSame(oldItem: HomeFeedBackData, newItem: HomeFeedBackData): Boolean =
        oldItem.desc == newItem.desc

    override fun areContentsTheSame(oldItem: HomeFeedBackData, newItem: HomeFeedBackData): Boolean =
        oldItem == newItem
}
