package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField

/**
 * 协程标记类，用于在协程上下文中传递标志信息
 */
internal class CoroutineFlag : AbstractCoroutineContextElement(CoroutineFlagKey) {
    // 标志是否已启用
    @JvmField
    var enabled = false

    // 伴生对象，用于定义协程上下文的键
    companion object CoroutineFlagKey : CoroutineContext.Key<CoroutineFlag>
}
