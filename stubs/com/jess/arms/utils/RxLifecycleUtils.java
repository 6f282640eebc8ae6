package com.jess.arms.utils;

import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle3.LifecycleTransformer;

/**
 * Stand-in for MVPArms (not served): ends a request with the screen's lifecycle, through the served
 * RxLifecycle.
 */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return AndroidLifecycle.createLifecycleProvider((LifecycleOwner) view).bindToLifecycle();
    }
}
