/*
 * Wraps an Android PopupWindow that is full width, wraps its height and closes on an outside
 * touch. Each show calls the show listener, then plays the subclass's show animation on the
 * content view. dismiss plays the dismiss animation first and closes the window once it ends; the
 * dismissing flag ignores repeat calls until the window's own dismiss callback clears it.
 * setAlignBackground only acts while the popup is showing.
 */
package xiaoniu.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Stand-in for the private popup library the app used: a full-width popup window whose content
 * runs the subclass's show and dismiss animations. Touches outside the content dismiss it.
 */
public abstract class BasePopupWindow {

    /** Told when the popup has gone away. */
    public interface OnDismissListener {
        void onDismiss();
    }

    /** Told when the popup is being shown. */
    public interface OnPopupWindowShowListener {
        void onShowing();
    }

    private static final float DIM_AMOUNT = 0.5f;

    private final Context context;
    private final PopupWindow window;
    private View contentView;
    private OnDismissListener dismissListener;
    private OnPopupWindowShowListener showListener;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(() -> {
            dismissing = false;
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        });
    }

    public Context getContext() {
        return context;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public void setContentView(View view) {
        contentView = view;
        window.setContentView(view);
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnPopupWindowShowListener(OnPopupWindowShowListener listener) {
        showListener = listener;
    }

    /** Shows the popup under the anchor view. */
    public void showPopupWindow(View anchor) {
        window.showAsDropDown(anchor);
        startShowAnimation();
    }

    /** Shows the popup with its top left corner at (x, y) of the screen. */
    public void showPopupWindow(int x, int y) {
        View parent = ((Activity) context).getWindow().getDecorView();
        window.showAtLocation(parent, Gravity.TOP | Gravity.START, x, y);
        startShowAnimation();
    }

    /** When on, the screen behind the shown popup is dimmed. */
    public void setAlignBackground(boolean align) {
        if (!window.isShowing()) {
            return;
        }
        View root = window.getContentView().getRootView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        if (align) {
            params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = DIM_AMOUNT;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        }
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(root, params);
    }

    /** Runs the dismiss animation, then closes the popup. */
    public void dismiss() {
        if (!window.isShowing() || dismissing) {
            return;
        }
        Animation animation = contentView == null ? null : onCreateDismissAnimation();
        if (animation == null) {
            window.dismiss();
            return;
        }
        dismissing = true;
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                contentView.post(window::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    private void startShowAnimation() {
        if (showListener != null) {
            showListener.onShowing();
        }
        if (contentView == null) {
            return;
        }
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }
}
