/*
 * Binds the mine_about_activity layout, which has a LinearLayoutCompat root, a ContainerView and
 * three TextViews. All four children are required. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves each child by id in order and returns the holder once all
 * four are found. Otherwise it throws with the resource name of the first one missing.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.row.ContainerView;

public final class MineAboutActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ContainerView mContainerView;

    @NonNull
    public final TextView textAppVersion;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView txtSoure;

    private MineAboutActivityBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ContainerView mContainerView, @NonNull TextView textAppVersion,
            @NonNull TextView tvSource, @NonNull TextView txtSoure) {
        this.rootView = rootView;
        this.mContainerView = mContainerView;
        this.textAppVersion = textAppVersion;
        this.tvSource = tvSource;
        this.txtSoure = txtSoure;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. It is attached by hand
        // afterwards, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R$layout.mine_about_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineAboutActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R$id.mContainerView;
            // The result type comes from this variable, so a view with this id that is not a
            // ContainerView throws ClassCastException at this assignment.
            ContainerView mContainerView = ViewBindings.findChildViewById(rootView, id);
            if (mContainerView == null) {
                break missingId;
            }

            id = R$id.text_app_version;
            TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (textAppVersion == null) {
                break missingId;
            }

            id = R$id.tv_source;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            // txtSoure and tv_source are separate ids and both must exist; if tv_source is
            // missing, the break happens before txtSoure is checked.
            id = R$id.txtSoure;
            TextView txtSoure = ViewBindings.findChildViewById(rootView, id);
            if (txtSoure == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat for this cast to succeed; getRoot returns it
            // with that type.
            return new MineAboutActivityBinding((LinearLayoutCompat) rootView, mContainerView,
                    textAppVersion, tvSource, txtSoure);
        }
        // id still holds the lookup that failed, so its resource name identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
