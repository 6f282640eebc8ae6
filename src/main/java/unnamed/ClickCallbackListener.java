package unnamed;

import android.view.View;

/** The click listener of an expression in a data-binding layout: hands the click to its binding with the expression's id. */
public final class ClickCallbackListener implements View.OnClickListener {
    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final ClickHandler mListener;
    private final int mSourceId;

    public ClickCallbackListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
