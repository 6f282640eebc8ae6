package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * “原子决策”基类，用于支持多个线程对同一操作的最终结果达成一致（即“共识”）。
 *
 * 该类通过原子更新共享字段 `_consensus` 来保证只有一个线程成功设置最终决策值，
 * 其余线程只能读取已有的共识值。
 */
@InternalCoroutinesApi
public abstract class AtomicDecisionOp<in T> : OpDescriptor() {

    /**
     * 存储共识结果的字段。
     *
     * 初始值为 [NO_DECISION]，表示尚未达成共识。
     * 最终若某个值被成功写入，则该值即为该操作的最终结果。
     */
    @Volatile
    private var _consensus: Any = NO_DECISION

    /**
     * 若尚未达成共识，则以 [prepare] 的结果进行决策；
     * 随后以共识值调用 [complete]，并返回共识值。
     */
    override fun perform(affected: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val consensus = _consensus.let {
            // prepare runs only while undecided, and decide may still return another thread's
            // value. complete receives the consensus, not necessarily this thread's proposal.
            if (it === NO_DECISION)
                decide(prepare(affected as T))
            else it
        }

        // Finish
        complete(affected as T, consensus)

        return consensus
    }

    /**
     * 决策方法：尝试为此操作确定最终共识值。
     *
     * 使用原子 CAS 操作保证多个线程中只有一个能成功设置 `_consensus` 值；
     * 其余线程将读取并返回已设定的共识值。
     *
     * @param decision 当前线程期望设置的共识值
     * @return 实际达成的共识值，可能是由当前线程或另一个线程提交的
     */
    public fun decide(decision: Any?): Any? {
        _consensus.let { if (it !== NO_DECISION) return it }
        // The CAS succeeds only from NO_DECISION, and nothing writes NO_DECISION back. A failed
        // CAS therefore re-reads the winner's final value.
        return if (consensusUpdater.compareAndSet(this, NO_DECISION, decision)) decision else _consensus
    }

    /**
     * 返回当前操作自身
     */
    override val node: AtomicDecisionOp<*> get() = this

    /**
     * 完成阶段的回调方法，在确定共识值后调用。
     *
     * @param affected 受当前操作影响的对象
     * @param failure 共识值
     */
    abstract fun complete(affected: T, failure: Any?)

    /**
     * 操作序号，默认为 0
     */
    open val opSequence: Long
        get() = 0L

    /**
     * 准备阶段的回调方法，其返回值作为提议的决策值。
     *
     * @param affected 受当前操作影响的对象
     * @return 提议的决策值
     */
    abstract fun prepare(affected: T): Any?

    companion object {
        // 原子更新 _consensus 字段
        @JvmField
        val consensusUpdater: AtomicReferenceFieldUpdater<AtomicDecisionOp<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(AtomicDecisionOp::class.java, Any::class.java, "_consensus")
    }
}
