/*
 * Wraps the AQI marker layout in typed references to its background image and value label. Bind
 * finds those two children by id, while the root-view field is the inflated root itself, and keeps
 * all of them in a holder of final fields. Inflate only creates the tree and delegates to bind.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class ZxAqiViewMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAqiBg;

  /**
   * Same RelativeLayout object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAqiViewRoot;

  @NonNull
  public final TextView tvAqiValue;

  private ZxAqiViewMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAqiBg,
      @NonNull RelativeLayout rlAqiViewRoot, @NonNull TextView tvAqiValue) {
    this.rootView = rootView;
    this.ivAqiBg = ivAqiBg;
    this.rlAqiViewRoot = rlAqiViewRoot;
    this.tvAqiValue = tvAqiValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached and added by addView only when attachToParent is true.
    View root = inflater.inflate(R$layout.zx_aqi_view_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxAqiViewMarkerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R$id.iv_aqi_bg;
      ImageView ivAqiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiBg == null) {
        break missingId;
      }

      // No lookup runs for the root, so this step cannot fail; id keeps its previous value until
      // the next lookup sets it.
      RelativeLayout rlAqiViewRoot = (RelativeLayout) rootView;

      id = R$id.tv_aqi_value;
      TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rlAqiViewRoot; it must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new ZxAqiViewMarkerBinding((RelativeLayout) rootView, ivAqiBg, rlAqiViewRoot,
          tvAqiValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
