package com.comm.regular;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/** Full-screen dialog of this package: the layout draws its own backdrop and card. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, boolean blur) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            if (blur) {
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            }
        }
    }

    /**
     * Colour of a colour resource id. A value that is no resource (a theme lookup that found
     * nothing gives a plain colour) is taken as the colour itself.
     */
    int color(int colorRes) {
        try {
            return ContextCompat.getColor(getContext(), colorRes);
        } catch (Resources.NotFoundException e) {
            return colorRes;
        }
    }
}
