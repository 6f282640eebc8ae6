package unnamed

import com.quavemex.common.data.HealthLiving

/**
 * Health advice of the air-quality page, by advice key ("ac", "morning_sport", "allergy",
 * "air_pollution").
 */
data class AirHealthVO(val healthAdvice: HashMap<String, HealthLiving>) : AqiContract
