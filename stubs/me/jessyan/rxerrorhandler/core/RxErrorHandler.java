package me.jessyan.rxerrorhandler.core;

import android.util.Log;

/** Stand-in for RxErrorHandler (not served): the app-wide handler of failed requests; it logs them. */
public class RxErrorHandler {
    public void handleError(Throwable t) {
        Log.w("RxErrorHandler", "request failed", t);
    }
}
