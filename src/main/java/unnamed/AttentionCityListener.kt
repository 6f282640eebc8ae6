/*
 * Declares callbacks for updating, adding, inserting at a position, and clearing attention-city
 * entries.
 */
package unnamed

import com.quavemex.common.data.AttentionCityEntity

interface AttentionCityListener {
    fun onItemUpdated(position: Int, attentionCityEntity: AttentionCityEntity?)

    fun onItemAdded(attentionCityEntity: AttentionCityEntity?)

    fun onCleared()

    fun onItemInserted(position: Int, attentionCityEntity: AttentionCityEntity?)
}
