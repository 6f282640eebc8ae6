package com.gyf.immersionbar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Bar and screen metrics captured once in the constructor. The final fields do not follow later
 * rotation or configuration changes.
 */
public class a {
    //device
    public final boolean f;
    public final float g;
    //statusBar
    public final int a;
    //actionBar
    public final int b_3;
    //navigationBar
    public final boolean c;
    public final int d;
    public final int e;

    public a(Activity activity) {
        Resources res = activity.getResources();
        f = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        g = i(activity);
        //status bar
        a = c(activity, "status_bar_height");
        //action bar
        b_3 = b(activity);
        //navigation bar
        d = e(activity);
        e = h(activity);
        // Availability depends only on the height value. If only a width is found, c stays false.
        c = d > 0;
    }

    /**
     * obtain system dimension
     * @param context context
     * @param dimension name of the system properties
     * @return dimension value
     */
    public static int c(Context context, String dimension){
        try {
            // The platform dimen is looked up by name. An identifier of 0 means it is not defined,
            // and the method returns 0.
            int identifier = Resources.getSystem().getIdentifier(dimension, "dimen", "android");
            //obtain value
            if (identifier > 0){
                int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(identifier);
                int dimensionPixelSize1 = Resources.getSystem().getDimensionPixelSize(identifier);
                // The app's value is used, rescaled, when it is larger than the system's. From
                // Android 10 this also applies to every dimension except status_bar_height.
                if (dimensionPixelSize1 < dimensionPixelSize2 || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !dimension.equals("status_bar_height"))){
                    float density1 = context.getResources().getDisplayMetrics().density;
                    // Converts the value to system density. For example, 72px at app density 3.0
                    // with system density 2.75 gives 72 * 2.75 / 3 = 66px.
                    float e = dimensionPixelSize2 * Resources.getSystem().getDisplayMetrics().density / density1;
                    // Rounds half away from zero.
                    return (int) (e >= 0.0f ? e + 0.5f : e - 0.5f);
                }
                return dimensionPixelSize1;
            }
        }catch (Resources.NotFoundException ignored){

        }
        return 0;
    }

    /**
     * obtain device navigationBar height
     * @param context context
     * @return device height value
     */
    public static int f(@NonNull Context context){
        int orientation = context.getResources().getConfiguration().orientation;
        return c(context, orientation == Configuration.ORIENTATION_PORTRAIT?"navigation_bar_height":"navigation_bar_height_landscape");
    }

    /**
     * measure actionbar height
     * @param activity activity
     * @return actionBar height
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public final int b(Activity activity) {
        int actionBarHeight = 0;
        // The measured height is 0 before layout, so a missing or unmeasured container falls back
        // to the theme value.
        View decorChildView = activity.getWindow().findViewById(R$id.action_bar_container);
        if (null != decorChildView) {
            actionBarHeight = decorChildView.getMeasuredHeight();
        }
        //fall back to the theme's actionBarSize
        if (actionBarHeight == 0) {
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, activity.getResources().getDisplayMetrics());
        }
        return actionBarHeight;
    }

    /**
     * get navigation height if show
     * @param context context
     * @return value
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public final int e(Context context){
        // context must be an Activity, or this cast throws a ClassCastException.
        if (k((Activity) context)){
            return f(context);
        }
        return 0;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public final int h(Context context){
        if (k((Activity) context)){
            return c(context, "navigation_bar_width");
        }
        return 0;
    }

    /**
     * measure the smaller side of the real screen in dp
     * @param activity activity
     * @return smallest width in dp
     */
    @SuppressLint("NewApi")
    public final float i(Activity activity){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // Real metrics include the system bar areas. For example, 1080x2340px at density 2.625
        // gives about 411 x 891 dp, so the method returns 411.
        float widthDp = displayMetrics.widthPixels / displayMetrics.density;
        float heightDp = displayMetrics.heightPixels / displayMetrics.density;
        return Math.min(widthDp, heightDp);
    }

    /**
     * whether the real screen is larger than the usable area, i.e. space is left for a navigation bar
     * @param activity activity
     * @return true if a navigation bar takes up space
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public final boolean k(Activity activity){
        b.a resolve = b.a(activity);
        if (!resolve.b && resolve.a) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        int realWidth = metrics.widthPixels;
        DisplayMetrics metric = new DisplayMetrics();
        display.getMetrics(metric);
        int heightPixels = metric.heightPixels;
        int widthPixels = metric.widthPixels;

        // A positive gap between the real and usable size on either axis counts as navigation bar
        // space.
        return (realWidth - widthPixels > 0) || realHeight - heightPixels > 0;
    }

    // get actionBar height.
    public int a() {
        return b_3;
    }

    // Obtain the height of the navigation bar.
    public int d() {
        return d;
    }

    // Obtain the width of the navigation bar
    public int g() {
        return e;
    }

    // get the height of status bar.
    public int j() {
        return a;
    }

    // whether the navigation bar is available
    public boolean l() {
        return c;
    }

    // Whether the smallest screen side is at least 600dp or the screen is in portrait
    public boolean m() {
        // Landscape with a smallest side under 600dp returns false. For example, a 411dp phone
        // turned sideways.
        return (g >= 600.f) || f;
    }
}
