/*
 * Reports the soft keyboard's visibility and animated height to a KeyboardListener, and holds back
 * normal insets dispatch while the keyboard animates. onApplyWindowInsets stores each incoming
 * insets object with its view and consumes it. onPrepare marks an IME animation as deferring, and
 * onStart reports visibility from the stored end-state insets. onProgress reports the bottom
 * height each frame, and onEnd clears the flag and re-sends the stored insets. The stored view,
 * the stored insets and the deferredInsets flag are shared by these callbacks, so reports and
 * re-dispatch depend on the object being installed as both the insets listener and the animation
 * callback.
 */
package com.quavemex.module.weather.city.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public class RootViewDeferringInsetsCallback extends WindowInsetsAnimationCompat.Callback
        implements OnApplyWindowInsetsListener {
    private static final String TAG = "ztx";
    private boolean deferredInsets = false;
    private WindowInsetsCompat lastWindowInsets;
    private View view;
    /**
     * Called without a null check in onStart and onProgress, so it must be non-null.
     */
    private final KeyboardListener keyboardListener;

    public interface KeyboardListener {
        void onImeVisibilityChanged(boolean visible);
        void onBottomInsetChanged(int insetPx);
    }

    /**
     * The int goes to the superclass constructor as the callback's dispatch mode.
     */
    public RootViewDeferringInsetsCallback(int persistentInsetTypes, KeyboardListener listener) {
        super(persistentInsetTypes);
        this.keyboardListener = listener;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Remember the latest insets so they can be re-dispatched once the IME animation ends
        this.view = v;
        this.lastWindowInsets = insets;
        // Returning CONSUMED keeps these insets from reaching child views; the stored copy is
        // re-sent in onEnd.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
        // Only an ending IME animation lifts the deferral; other inset animations leave it in
        // place.
        if (deferredInsets && (animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            deferredInsets = false;
            if (lastWindowInsets != null) {
                ViewCompat.dispatchApplyWindowInsets(view, lastWindowInsets);
            }
        }
    }

    @Override
    public void onPrepare(@NonNull WindowInsetsAnimationCompat animation) {
        if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            deferredInsets = true;
        }
    }

    @NonNull
    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(@NonNull WindowInsetsAnimationCompat animation,
                                                            @NonNull WindowInsetsAnimationCompat.BoundsCompat bounds) {
        if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
            // The end-state insets have been received by now. False when no insets have been received yet.
            boolean isVisible = lastWindowInsets != null &&
                    lastWindowInsets.isVisible(WindowInsetsCompat.Type.ime());
            keyboardListener.onImeVisibilityChanged(isVisible);
        }
        return bounds;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat insets,
                                         @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
        if (deferredInsets) {
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets diff = Insets.subtract(imeInsets, statusBarInsets);
            // Example: an IME bottom of 900 and a system bars bottom of 120 give 780; with the
            // keyboard hidden, 0 minus 120 is clamped to 0.
            Insets maxInsets = Insets.max(diff, Insets.NONE);
            int keyboardHeight = maxInsets.bottom;
            keyboardListener.onBottomInsetChanged(keyboardHeight);
        }
        return insets;
    }
}
