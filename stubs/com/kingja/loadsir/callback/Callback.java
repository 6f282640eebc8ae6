package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for LoadSir's page-state callback (the library is not served): one state view of a
 * page (loading, empty, no network), given by its layout id. Only the members the app calls.
 */
public abstract class Callback {

    /** Layout of this state's view. */
    protected abstract int onCreateView();

    /** Called when this state's view is put on screen. */
    public void onAttach(Context context, View view) {
    }

    /** Called when this state's view is taken off screen. */
    public void onDetach() {
    }

    /** Whether the page's own content stays visible under this state's view. */
    public boolean getSuccessVisible() {
        return false;
    }

    /** Returns true when a tap on this state's view is handled here, not by the reload listener. */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }
}
