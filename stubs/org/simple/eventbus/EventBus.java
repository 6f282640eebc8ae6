package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for AndroidEventBus (not served): hands each posted event, on the main thread, to every
 * public @Subscriber method of the registered objects whose one parameter takes it.
 */
public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final Set<Object> subscribers = new CopyOnWriteArraySet<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                // This match ignores the annotation's tag and thread mode, so each matching method
                // gets the event on the main thread; the library delivers by tag and by each
                // method's mode.
                if (method.isAnnotationPresent(Subscriber.class) && parameters.length == 1 && parameters[0].isInstance(event)) {
                    Runnable call = () -> invoke(subscriber, method, event);
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        call.run();
                    } else {
                        new Handler(Looper.getMainLooper()).post(call);
                    }
                }
            }
        }
    }

    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
