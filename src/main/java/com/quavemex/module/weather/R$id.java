/*
 * Static integer view identifier constants for this module, looked up by field name from layouts
 * and code; the private constructor keeps the class from being instantiated.
 */
package com.quavemex.module.weather;

public final class R$id {
    public static final int news_recommends_refresh = 2131232010;
    public static final int news_recommends_refresh_image = 2131232011;
    public static final int parent_recycler_view = 2131232068;
    public static final int place_view = 2131232077;
    public static final int recycler_view = 2131232155;
    public static final int refresh_header_view = 2131232156;
    public static final int smart_refresh_view = 2131232234;
    public static final int swipeRefreshLayout = 2131232280;

    private R$id() {
    }
}
