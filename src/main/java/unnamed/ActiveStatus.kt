package unnamed

/**
 * 标识已进入 Active 状态。
 */
object ActiveStatus : NotCompleted {

    /**
     * This singleton state prints as the fixed label Active.
     */
    override fun toString(): String = "Active"
}
