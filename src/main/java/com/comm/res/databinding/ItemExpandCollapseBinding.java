/*
 * Binds the item_expand_collapse layout, which has a LinearLayout root and two required TextViews,
 * to typed final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order and builds the holder only when every lookup
 * succeeds. Otherwise it throws, naming the id that failed.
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

public final class ItemExpandCollapseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView expandCollapse;

    @NonNull
    public final TextView expandableText;

    private ItemExpandCollapseBinding(@NonNull LinearLayout rootView, @NonNull TextView expandCollapse,
            @NonNull TextView expandableText) {
        this.rootView = rootView;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExpandCollapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given with attach set to false, so the inflater uses it only for layout
        // params. Attaching happens below, so the root is bound the same way either way.
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R$layout.item_expand_collapse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExpandCollapseBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that failed.
        // If expand_collapse is found but expandable_text is not, the message names
        // expandable_text.
        missingId: {
            id = R$id.expand_collapse;
            TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
            if (expandCollapse == null) {
                break missingId;
            }

            id = R$id.expandable_text;
            TextView expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemExpandCollapseBinding((LinearLayout) rootView, expandCollapse, expandableText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
