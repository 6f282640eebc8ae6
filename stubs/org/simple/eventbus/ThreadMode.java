package org.simple.eventbus;

/** Stand-in for AndroidEventBus (not served): the thread a subscriber receives its events on. */
public enum ThreadMode {
    MAIN
}
