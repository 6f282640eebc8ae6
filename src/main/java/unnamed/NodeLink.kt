/*
 * Internal interface exposing a mutable nullable NodeHeap reference and a mutable Int index.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
internal interface NodeLink {
    var node: NodeHeap<*>?
    var index: Int
}
