/*
 * Wraps an integer flow type, printed as Flow(type=N).
 */
package unnamed

data class FlowType(val type: Int) {
    override fun toString(): String = "Flow(type=$type)"
}
