package com.jess.arms.mvp;

/** Stand-in for MVPArms (not served): the data side of an MVP screen. */
public interface IModel {
    void onDestroy();
}
