package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.quavemex.common.data.AttentionCityEntity

/**
 * A followed city is the same row when its area code is; the row is redrawn when any field
 * changed.
 */
class AttentionCityDiffCallback : DiffUtil.ItemCallback<AttentionCityEntity>() {
    override fun areItemsTheSame(oldItem: AttentionCityEntity, newItem: AttentionCityEntity): Boolean =
        oldItem.areaCode == newItem.areaCode

    override fun areContentsTheSame(oldItem: AttentionCityEntity, newItem: AttentionCityEntity): Boolean =
        oldItem == newItem
}
