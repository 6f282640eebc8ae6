package unnamed

import android.text.TextUtils
import com.quavemex.common.data.AttentionCityEntity
import java.util.Collections

fun sortAttentionCities(list: MutableList<AttentionCityEntity>?) {
    if (list == null) {
        return
    }
    val comparator = Comparator<AttentionCityEntity> { value, resumed -> compareAttentionCities(value, resumed) }
    // Sorts the list in place. A null list is left untouched.
    Collections.sort(list, comparator)
}

// 定位城市在前，其次默认城市，再按关注时间倒序
fun compareAttentionCities(value: AttentionCityEntity?, resumed: AttentionCityEntity?): Int {
    var result = 0
    // A null on either side compares as equal.
    if (value == null || resumed == null) {
        return result
    }
    // Subtracting value from resumed gives descending order, so isPosition 1 sorts before 0.
    // isDefault is ordered the same way.
    result = when (resumed.isPosition - value.isPosition) {
        0 -> {
            when (resumed.isDefault - value.isDefault) {
                0 -> {
                    if (!TextUtils.isEmpty(resumed.attentionTime) && !TextUtils.isEmpty(value.attentionTime)) {
                        // Times compare as strings, reversed, so a lexically later attentionTime
                        // comes first.
                        resumed.attentionTime!!.compareTo(value.attentionTime!!)
                    } else {
                        // An empty time sorts after a non-empty one; two empty times compare as equal.
                        (if (TextUtils.isEmpty(value.attentionTime)) 1 else 0) -
                            (if (TextUtils.isEmpty(resumed.attentionTime)) 1 else 0)
                    }
                }
                else -> (resumed.isDefault - value.isDefault)
            }
        }
        else -> (resumed.isPosition - value.isPosition)
    }
    return result
}
