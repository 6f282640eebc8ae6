/*
 * Binds the location_circle_layout layout, exposing only its FrameLayout root; no child views are
 * looked up or kept. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and wrap the root through bind.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.res.R$layout;

public final class LocationCircleLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LocationCircleLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately by addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R$layout.location_circle_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationCircleLayoutBinding bind(@NonNull View rootView) {
        // Casting null to FrameLayout would succeed, so without this check a holder with a null
        // root could be built; the explicit throw stops that.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new LocationCircleLayoutBinding((FrameLayout) rootView);
    }
}
