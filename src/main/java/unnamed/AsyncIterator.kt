/*
 * Iterates elements through a suspending hasNext and a plain next operator.
 */
package unnamed

public interface AsyncIterator<out E> {
    suspend fun hasNext(): Boolean

    public operator fun next(): E
}
