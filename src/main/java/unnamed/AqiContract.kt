package unnamed

/**
 * An item of the air-quality page list; each kind gets its own view holder.
 */
interface AqiContract
