package unnamed

/**
 * Theme resources of the weather screens: whether they are light, and the backgrounds for a
 * skycon (the weather code of the data, e.g. "LIGHT_RAIN").
 */
interface ResourceControl {
    fun isLight(): Boolean

    /**
     * Background of a small weather card (city lists) for skycon.
     */
    fun getSkyconType(skycon: String): Int

    /**
     * Full-screen background of a page for skycon.
     */
    fun getSkyconImage(skycon: String): Int
}
