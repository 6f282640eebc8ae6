/*
 * Wraps a RealAqi record so it can be handled as an AqiContract.
 */
package unnamed

import com.quavemex.common.data.RealAqi

data class RealAqiVO(val real_aqi: RealAqi): AqiContract
