package xiaofei.library.hermeseventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for HermesEventBus (not served), the event bus that reaches across processes: the app
 * runs in one process, so it hands on to greenrobot's default EventBus. The members keep the names
 * the app calls: j() is the default bus, w(subscriber) unregisters.
 */
public class HermesEventBus {
    private static final HermesEventBus DEFAULT = new HermesEventBus();

    public static HermesEventBus j() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void w(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
