/*
 * Wraps a suspending block that emits values in BlockFlow and returns it typed as TypeTag.
 */
package unnamed

import kotlin.experimental.ExperimentalTypeInference

@ExperimentalTypeInference
public fun <T> flow(@BuilderInference block: suspend ValueCollector<T>.() -> Unit): TypeTag<T> = BlockFlow(block)
