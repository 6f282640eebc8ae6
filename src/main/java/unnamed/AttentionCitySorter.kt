package unnamed

import android.text.TextUtils
import com.quavemex.common.data.AttentionCityEntity
import java.util.Collections

fun sortAttentionCities(list: MutableList<AttentionCityEntity>?) {
    if (list == null) {
        return
    }
    val comparator = Comparator<AttentionCityEntity> { first, second -> compareAttentionCities(first, second) }
    // Sorts the list in place. A null list is left untouched.
    Collections.sort(list, comparator)
}

// 定位城市在前，其次默认城市，再按关注时间倒序
fun compareAttentionCities(first: AttentionCityEntity?, second: AttentionCityEntity?): Int {
    var result = 0
    // A null on either side compares as equal.
    if (first == null || second == null) {
        return result
    }
    // Subtracting first from second gives descending order, so isPosition 1 sorts before 0.
    // isDefault is ordered the same way.
    result = when (second.isPosition - first.isPosition) {
        0 -> {
            when (second.isDefault - first.isDefault) {
                0 -> {
                    if (!TextUtils.isEmpty(second.attentionTime) && !TextUtils.isEmpty(first.attentionTime)) {
                        // Times compare as strings, reversed, so a lexically later attentionTime
                        // comes first.
                        second.attentionTime!!.compareTo(first.attentionTime!!)
                    } else {
                        // An empty time sorts after a non-empty one; two empty times compare as equal.
                        (if (TextUtils.isEmpty(first.attentionTime)) 1 else 0) -
                            (if (TextUtils.isEmpty(second.attentionTime)) 1 else 0)
                    }
                }
                else -> (second.isDefault - first.isDefault)
            }
        }
        else -> (second.isPosition - first.isPosition)
    }
    return result
}
