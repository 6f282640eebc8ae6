package com.jess.arms.mvp;

/** Stand-in for MVPArms (not served): a presenter, released with its screen. */
public interface IPresenter {
    void onDestroy();
}
