/*
 * Binds the min_water_custom_progross layout, which has a RelativeLayout root, a
 * MinWaterTimeLayout and a SeekBar. Both children are required. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves both children by id, in order, and builds the
 * holder. The first child not found makes it throw with that id's resource name.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.MinWaterTimeLayout;

public final class MinWaterCustomProgrossBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MinWaterTimeLayout minWaterTimeView;

    @NonNull
    public final SeekBar seekBar;

    private MinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView,
            @NonNull MinWaterTimeLayout minWaterTimeView, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.minWaterTimeView = minWaterTimeView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MinWaterCustomProgrossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MinWaterCustomProgrossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; adding to it is done by hand
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R$layout.min_water_custom_progross, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MinWaterCustomProgrossBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R$id.min_water_time_view;
            // The generic lookup takes its type from this variable, so a view with this id that is
            // not a MinWaterTimeLayout throws ClassCastException here, not a null result.
            MinWaterTimeLayout minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
            if (minWaterTimeView == null) {
                break missingId;
            }

            // id is updated before the lookup so that a failure here reports seekBar rather than
            // the earlier id.
            id = R$id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; getRoot returns it with that type.
            return new MinWaterCustomProgrossBinding((RelativeLayout) rootView, minWaterTimeView,
                    seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
