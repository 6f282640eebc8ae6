/*
 * A Disposable whose dispose does nothing and whose id is always 0.
 */
package unnamed

object NoOpDisposable : Disposable {

    private const val defaultId: Int = 0

    override fun dispose() {}

    override fun getId(): Int = defaultId

}
