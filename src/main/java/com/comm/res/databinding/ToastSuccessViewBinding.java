/*
 * Binds the toast_success_view layout under its FrameLayout root, either by inflating it or by
 * taking an already-inflated view. bind finds the two required children, an ImageView and a
 * TextView, and builds the object only when both are present, so toastIcon and toastMsg are never
 * null.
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

public final class ToastSuccessViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastMsg;

  private ToastSuccessViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView toastIcon,
      @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastSuccessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastSuccessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and passes parent only for layout params. If attachToParent is
    // true, parent must be non-null, because the root is then added to it by hand.
    View root = inflater.inflate(R$layout.toast_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSuccessViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order toast_icon, then toast_msg, and the first null breaks out of
    // the block. If both views are missing, the message names only toast_icon.
    missingId: {
      id = R$id.toast_icon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R$id.toast_msg;
      TextView toastMsg = ViewBindings.findChildViewById(rootView, id);
      if (toastMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new ToastSuccessViewBinding((FrameLayout) rootView, toastIcon, toastMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
