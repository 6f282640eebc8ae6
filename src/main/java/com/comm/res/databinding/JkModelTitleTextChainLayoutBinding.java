/*
 * Binds the jk_model_title_text_chain_layout layout, which has a LinearLayout root holding a
 * FrameLayout and a TextView, both required. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves each child by id and returns the holder whose fields callers use in
 * place of repeated lookups. A missing child throws instead of leaving a null field.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class JkModelTitleTextChainLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTextlineAd;

    @NonNull
    public final TextView tvModelTitle;

    private JkModelTitleTextChainLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flTextlineAd, @NonNull TextView tvModelTitle) {
        this.rootView = rootView;
        this.flTextlineAd = flTextlineAd;
        this.tvModelTitle = tvModelTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JkModelTitleTextChainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JkModelTitleTextChainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still lets it supply layout params; the manual
        // addView afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R$layout.jk_model_title_text_chain_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JkModelTitleTextChainLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run fl_textline_ad first, then tv_model_title. When both are absent, only
        // fl_textline_ad is reported, because the first break skips the second lookup.
        missingId: {
            id = R$id.fl_textline_ad;
            FrameLayout flTextlineAd = ViewBindings.findChildViewById(rootView, id);
            if (flTextlineAd == null) {
                break missingId;
            }

            id = R$id.tv_model_title;
            TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvModelTitle == null) {
                break missingId;
            }

            // getRoot later returns this same LinearLayout; the cast fails with ClassCastException
            // if the layout's root is another view type.
            return new JkModelTitleTextChainLayoutBinding((LinearLayout) rootView, flTextlineAd,
                    tvModelTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
