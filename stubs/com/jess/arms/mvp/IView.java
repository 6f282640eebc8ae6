package com.jess.arms.mvp;

import android.content.Intent;

/**
 * Stand-in for MVPArms (not served): the view side of an MVP screen. Only the members the app
 * calls or overrides.
 */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
