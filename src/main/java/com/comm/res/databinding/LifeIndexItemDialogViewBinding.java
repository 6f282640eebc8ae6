/*
 * Binds the life_index_item_dialog_view layout to a holder with a FrameLayout root, six TextViews
 * and one ImageView. All seven are required. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind looks up each child by id in the listed
 * order and stops at the first missing one. It then throws with that id's resource name, so a
 * holder is only ever built with all seven fields set.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

/**
 * getRoot exposes this as a FrameLayout, so callers can use FrameLayout methods on the root
 * without casting.
 */
public final class LifeIndexItemDialogViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView dialogBrief;

    @NonNull
    public final TextView dialogLocation;

    @NonNull
    public final TextView dialogName;

    @NonNull
    public final TextView dialogOk;

    @NonNull
    public final TextView dialogTips;

    @NonNull
    public final TextView dialogWeather;

    @NonNull
    public final ImageView imageIcon;

    private LifeIndexItemDialogViewBinding(@NonNull FrameLayout rootView,
            @NonNull TextView dialogBrief, @NonNull TextView dialogLocation,
            @NonNull TextView dialogName, @NonNull TextView dialogOk, @NonNull TextView dialogTips,
            @NonNull TextView dialogWeather, @NonNull ImageView imageIcon) {
        this.rootView = rootView;
        this.dialogBrief = dialogBrief;
        this.dialogLocation = dialogLocation;
        this.dialogName = dialogName;
        this.dialogOk = dialogOk;
        this.dialogTips = dialogTips;
        this.dialogWeather = dialogWeather;
        this.imageIcon = imageIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LifeIndexItemDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LifeIndexItemDialogViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent the root is inflated without parent layout params. attachToParent
        // true with a null parent throws from addView.
        View root = inflater.inflate(R$layout.life_index_item_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LifeIndexItemDialogViewBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in sequence, each reassigning id first, so a break leaves id on the
        // child that was not found. If only dialog_tips is missing, the four earlier lookups
        // succeed and the message names dialog_tips.
        missingId: {
            id = R$id.dialog_brief;
            TextView dialogBrief = ViewBindings.findChildViewById(rootView, id);
            if (dialogBrief == null) {
                break missingId;
            }

            id = R$id.dialog_location;
            TextView dialogLocation = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocation == null) {
                break missingId;
            }

            id = R$id.dialog_name;
            TextView dialogName = ViewBindings.findChildViewById(rootView, id);
            if (dialogName == null) {
                break missingId;
            }

            id = R$id.dialog_ok;
            TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogOk == null) {
                break missingId;
            }

            id = R$id.dialog_tips;
            TextView dialogTips = ViewBindings.findChildViewById(rootView, id);
            if (dialogTips == null) {
                break missingId;
            }

            id = R$id.dialog_weather;
            TextView dialogWeather = ViewBindings.findChildViewById(rootView, id);
            if (dialogWeather == null) {
                break missingId;
            }

            id = R$id.image_icon;
            // findChildViewById infers its type from this assignment, so a view with this id that
            // is not an ImageView throws ClassCastException here rather than returning null.
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            // The six TextView arguments share one type, so a swapped pair, such as dialogBrief
            // and dialogLocation, would still compile but bind the wrong views. The order must
            // match the constructor's parameters.
            return new LifeIndexItemDialogViewBinding((FrameLayout) rootView, dialogBrief,
                    dialogLocation, dialogName, dialogOk, dialogTips, dialogWeather, imageIcon);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message
        // identifies the missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
