package unnamed

import com.quavemex.common.data.DayAqi

/**
 * The 15-day air-quality forecast of the air-quality page.
 */
data class DayAqiVO(val dayAqis: List<DayAqi>) : AqiContract
