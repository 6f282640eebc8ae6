package org.simple.eventbus;

/** Stand-in for AndroidEventBus (not served): the thread a subscriber receives on; the main thread. */
public enum ThreadMode {
    MAIN
}
