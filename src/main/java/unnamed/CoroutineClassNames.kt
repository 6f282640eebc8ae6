/*
 * Resolves two class names by reflection, each falling back to a fixed string if the lookup
 * throws, and offers a stack-trace recovery hook.
 */
package unnamed

internal object CoroutineClassNames {
    @JvmField
    val baseContinuationImplName = runCatching {
        Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
    }.getOrDefault("kotlin.coroutines.jvm.internal.BaseContinuationImpl")
    @JvmField
    val stackTraceRecoveryName = runCatching {
        CoroutineClassNames::class.java.canonicalName
    }.getOrDefault("kotlinx.coroutines.internal.StackTraceRecoveryKt")

    @JvmStatic
    fun <E: Throwable> recoverStackTrace(exception: E): E {
        // The exception is returned as is, with its stack frames untouched.
        return exception
    }
}
