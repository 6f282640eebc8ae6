/*
 * Static integer layout identifier constants, in a class that cannot be instantiated.
 */
package com.quavemex.module.weather;

public final class R$layout {
    public static final int weather_fragment = 2131427807;

    public static final int weather_fragment_news = 2131427811;

    private R$layout() {
    }
}
