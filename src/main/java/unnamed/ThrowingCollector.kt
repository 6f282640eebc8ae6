/*
 * Collector that rejects every value by throwing the stored error. The field is mutable, so the
 * thrown throwable can be swapped between emits.
 */
package unnamed

class ThrowingCollector(@JvmField var error: Throwable) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
