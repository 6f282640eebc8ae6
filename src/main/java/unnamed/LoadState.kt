/*
 * Five load states, with ordinals running from IDLE at 0 to NO_MORE at 4.
 */
package unnamed

enum class LoadState {
    IDLE, LOADING, ERROR, EMPTY, NO_MORE
}
