/*
 * Binds the mine_feed_back_activity layout, which has a ScrollView root holding a RelativeLayout,
 * two EditTexts, a RecyclerView and a TextView. All five children are required. The inflate
 * overloads inflate the layout with resource ids from R, optionally add it to a parent, and pass
 * the root to bind. bind finds each child by id in order and builds the holder only when all are
 * present. A missing child throws an exception naming its id.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;

public final class MineFeedBackActivityBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * btnSubmit is typed as a RelativeLayout, not a Button, so callers get RelativeLayout methods
     * on it.
     */
    @NonNull
    public final RelativeLayout btnSubmit;

    @NonNull
    public final EditText editInfo;

    @NonNull
    public final EditText editReason;

    @NonNull
    public final RecyclerView gv;

    @NonNull
    public final TextView tvNums;

    private MineFeedBackActivityBinding(@NonNull ScrollView rootView,
            @NonNull RelativeLayout btnSubmit, @NonNull EditText editInfo,
            @NonNull EditText editReason, @NonNull RecyclerView gv, @NonNull TextView tvNums) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.editInfo = editInfo;
        this.editReason = editReason;
        this.gv = gv;
        this.tvNums = tvNums;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without being attached here; the attach below requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_feed_back_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFeedBackActivityBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in order, and id tracks the current one. If edit_reason is missing,
        // btn_submit and edit_info have already been found, and the message names edit_reason.
        missingId: {
            id = R.id.btn_submit;
            RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.edit_info;
            EditText editInfo = ViewBindings.findChildViewById(rootView, id);
            if (editInfo == null) {
                break missingId;
            }

            id = R.id.edit_reason;
            EditText editReason = ViewBindings.findChildViewById(rootView, id);
            if (editReason == null) {
                break missingId;
            }

            id = R.id.gv;
            // The generic lookup casts to this variable's type, so a view with id gv that is not a
            // RecyclerView throws ClassCastException here.
            RecyclerView gv = ViewBindings.findChildViewById(rootView, id);
            if (gv == null) {
                break missingId;
            }

            id = R.id.tv_nums;
            TextView tvNums = ViewBindings.findChildViewById(rootView, id);
            if (tvNums == null) {
                break missingId;
            }

            // The cast requires a ScrollView root, which getRoot then returns with that type.
            return new MineFeedBackActivityBinding((ScrollView) rootView, btnSubmit, editInfo,
                    editReason, gv, tvNums);
        }
        // The exception message uses the full resource name of the id that broke out of the block
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
