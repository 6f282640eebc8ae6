package unnamed

import xiaofei.library.hermeseventbus.HermesEventBus

/** Registers a screen on the app-wide event bus (HermesEventBus), where it gets events such as VoiceEvent. */
class EventBusRegistrar private constructor() {
    fun register(subscriber: Any) = HermesEventBus.getDefault().register(subscriber)

    companion object {
        private val instance = EventBusRegistrar()

        @JvmStatic
        fun getInstance(): EventBusRegistrar = instance
    }
}
