/*
 * Builds an event loop bound to whichever thread calls create.
 */
@file:JvmName("EventLoopFactory")

package unnamed

fun create(): EventLoop = ThreadHolder(Thread.currentThread())
