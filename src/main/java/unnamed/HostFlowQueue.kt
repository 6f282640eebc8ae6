/*
 * Keeps flows in first-in, first-out order and hands them to a single listener one at a time.
 */
package unnamed

class HostFlowQueue {

    private val flows = ArrayList<FlowType>()

    interface FlowListener {
        fun onFlowPopped(pop: FlowType)
    }

    private var listener: FlowListener? = null

    fun dispatchNext() {
        // The flow is removed before the listener is checked, so when no listener is set it is
        // lost and only logged.
        var pop: FlowType? = pollFlow()
        if (pop == null || listener == null) {
            AppLogger.log("HostFlowTask", "no flow can execute")
        } else {
            listener?.onFlowPopped(pop)
        }
    }

    fun pollFlow(): FlowType? {
        return if (flows.size > 0) flows.removeFirst() else null
    }

    fun clearFlows() {
        flows.clear()
    }

    fun dispatchPending() {
        dispatchNext()
    }

    fun addFlow(flow: FlowType) {
        flows.add(flow)
    }

    fun setListener(listener: FlowListener) {
        this.listener = listener
    }

}
