package unnamed

/**
 * A collector that receives the values passed to [emit].
 */
public interface ValueCollector<in T> {
    public suspend fun emit(value: T)
}
