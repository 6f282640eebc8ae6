/*
 * Static hooks that take a DialogCallback, plus a bound View, an item list or a loading flag for
 * the matching dialog event. Every body shown is empty, so a call returns without touching the
 * callback or its other arguments.
 */
package unnamed;

import android.view.View;

import com.comm.regular.listener.DialogCallback;

import java.util.List;

public final class DialogCallbacks {
    public static void onCancel(DialogCallback callback) {
    }

    public static void onConfirm(DialogCallback callback) {
    }
    public static void onDismiss(DialogCallback callback) {
    }
    public static void onViewBound(DialogCallback callback, View view) {
    }
    public static void onItemsShown(DialogCallback callback, List items) {
    }
    public static void onItemsDismissed(DialogCallback callback, List items) {
    }
    public static void onItemsChanged(DialogCallback callback, List items) {
    }
    public static void onStateChanged(DialogCallback callback, boolean loading) {
    }

}
