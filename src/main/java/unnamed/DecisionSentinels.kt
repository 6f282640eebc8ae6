@file:JvmName("DecisionSentinels")

package unnamed

// Sentinel values, compared by identity.

@JvmField
val noDecision: Any = NamedSymbol("NO_DECISION")

/**
 * Distinct from noDecision, so an identity check tells them apart.
 */
@JvmField
val retryAtomic: Any = NamedSymbol("RETRY_ATOMIC")
