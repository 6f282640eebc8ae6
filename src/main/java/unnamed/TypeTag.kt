/*
 * Empty covariant marker interface with no members, parameterised by T.
 */
package unnamed

internal interface TypeTag<out T>
