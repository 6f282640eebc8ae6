/*
 * Always returns null, typed as a nullable ValueSource.
 */
package unnamed

internal fun getEmpty(): ValueSource? =
        null
