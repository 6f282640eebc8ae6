/*
 * A CoroutineJob whose result of type T is obtained by suspending in await.
 */
package unnamed

interface Awaitable<out T> : CoroutineJob {
    suspend fun await(): T
}
