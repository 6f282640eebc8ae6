package xiaofei.library.hermeseventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for HermesEventBus (not served), the event bus that reaches across processes: the app
 * runs in one process, so it hands on to greenrobot's default EventBus.
 */
public class HermesEventBus {
    private static final HermesEventBus DEFAULT = new HermesEventBus();

    public static HermesEventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
