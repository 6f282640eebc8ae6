package unnamed

/**
 * The ad slot of the air-quality page; adPosition names the ad to load.
 */
data class AdAirVO(val adPosition: String?) : AqiContract
