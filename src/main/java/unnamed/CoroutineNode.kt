/*
 * Internal marker interface that extends CoroutineJob without adding members.
 */
package unnamed

internal interface CoroutineNode : CoroutineJob
