package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.quavemex.common.data.DayTempData

/**
 * A day is the same row when its date is; the row is redrawn when any field changed.
 */
class DayTempDiffCallback : DiffUtil.ItemCallback<DayTempData>() {
    override fun areItemsTheSame(oldItem: DayTempData, newItem: DayTempData): Boolean =
        oldItem.date == newItem.date

    override fun areContentsTheSame(oldItem: DayTempData, newItem: DayTempData): Boolean =
        oldItem == newItem
}
