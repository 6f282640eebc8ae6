package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.quavemex.common.data.LifeIndexEntity

/**
 * A life index is the same row when its name is; the row is redrawn when any field changed.
 */
class LifeIndexDiffCallback : DiffUtil.ItemCallback<LifeIndexEntity>() {
    override fun areItemsTheSame(oldItem: LifeIndexEntity, newItem: LifeIndexEntity): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: LifeIndexEntity, newItem: LifeIndexEntity): Boolean =
        oldItem == newItem
}
