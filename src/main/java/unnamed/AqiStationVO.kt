package unnamed

import com.quavemex.common.data.AqiStationList

/**
 * The monitoring stations around the city, for the list and the station map.
 */
data class AqiStationVO(val stationInfo: AqiStationList) : AqiContract
