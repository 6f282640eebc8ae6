/*
 * Binds the min_water_time_view layout to a holder with a LinearLayout root, five TextViews and
 * five LinearLayouts. All ten children are required. The inflate overloads inflate the layout,
 * optionally attach it, and pass the root to bind. bind looks up the ten children one by one and
 * builds the holder only if all are present. The first missing id ends the search and is named in
 * the thrown exception.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

/**
 * getRoot returns this root as a LinearLayout; it is kept apart from the ten public child fields.
 */
public final class MinWaterTimeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvTime4;

    @NonNull
    public final TextView tvTime5;

    @NonNull
    public final LinearLayout viewFirstLine;

    @NonNull
    public final LinearLayout viewForthLine;

    @NonNull
    public final LinearLayout viewLastLine;

    @NonNull
    public final LinearLayout viewSecondLine;

    @NonNull
    public final LinearLayout viewThirdLine;

    /**
     * Ten of the eleven parameters come in two groups of five that share a type, so a misordered
     * argument within either group compiles without error. bind passes them in exactly this order.
     */
    private MinWaterTimeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime1,
            @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4,
            @NonNull TextView tvTime5, @NonNull LinearLayout viewFirstLine,
            @NonNull LinearLayout viewForthLine, @NonNull LinearLayout viewLastLine,
            @NonNull LinearLayout viewSecondLine, @NonNull LinearLayout viewThirdLine) {
        this.rootView = rootView;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
        this.tvTime5 = tvTime5;
        this.viewFirstLine = viewFirstLine;
        this.viewForthLine = viewForthLine;
        this.viewLastLine = viewLastLine;
        this.viewSecondLine = viewSecondLine;
        this.viewThirdLine = viewThirdLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinWaterTimeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws from addView; with attach false, a
        // non-null parent only supplies layout params.
        View root = inflater.inflate(R$layout.min_water_time_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinWaterTimeViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the ten lookups, so when a lookup breaks out, id still
        // names the view that was not found.
        missingId: {
            id = R$id.tvTime1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R$id.tvTime2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = R$id.tvTime3;
            TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime3 == null) {
                break missingId;
            }

            id = R$id.tvTime4;
            TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime4 == null) {
                break missingId;
            }

            id = R$id.tvTime5;
            TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime5 == null) {
                break missingId;
            }

            // The line views are looked up in name order, not in First, Second, Third order. If
            // viewSecondLine and viewForthLine are both missing, the message names viewForthLine,
            // because it is checked earlier and the break skips the rest.
            id = R$id.viewFirstLine;
            LinearLayout viewFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (viewFirstLine == null) {
                break missingId;
            }

            id = R$id.viewForthLine;
            LinearLayout viewForthLine = ViewBindings.findChildViewById(rootView, id);
            if (viewForthLine == null) {
                break missingId;
            }

            id = R$id.viewLastLine;
            LinearLayout viewLastLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLastLine == null) {
                break missingId;
            }

            id = R$id.viewSecondLine;
            LinearLayout viewSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (viewSecondLine == null) {
                break missingId;
            }

            id = R$id.viewThirdLine;
            LinearLayout viewThirdLine = ViewBindings.findChildViewById(rootView, id);
            if (viewThirdLine == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Both follow the lookup order
            // above, so the holder's fields line up with their ids.
            return new MinWaterTimeViewBinding((LinearLayout) rootView, tvTime1, tvTime2, tvTime3,
                    tvTime4, tvTime5, viewFirstLine, viewForthLine, viewLastLine, viewSecondLine,
                    viewThirdLine);
        }
        // getResourceName turns the failing int id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
