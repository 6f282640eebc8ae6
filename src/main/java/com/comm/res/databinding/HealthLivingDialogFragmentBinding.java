/*
 * Binds health_living_dialog_fragment, a FrameLayout root with four TextViews and one ImageView.
 * bind looks up dialog_brief, dialog_name, dialog_ok, dialog_tips and image_icon in that order and
 * stops at the first one that is missing. Otherwise it builds an immutable holder around the root,
 * and both inflate overloads end in bind.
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

import com.comm.res.R;

public final class HealthLivingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogBrief;

  @NonNull
  public final TextView dialogName;

  /**
   * Typed as TextView. bind only finds it and sets no listener on it.
   */
  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTips;

  @NonNull
  public final ImageView imageIcon;

  private HealthLivingDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogBrief, @NonNull TextView dialogName, @NonNull TextView dialogOk,
      @NonNull TextView dialogTips, @NonNull ImageView imageIcon) {
    this.rootView = rootView;
    this.dialogBrief = dialogBrief;
    this.dialogName = dialogName;
    this.dialogOk = dialogOk;
    this.dialogTips = dialogTips;
    this.imageIcon = imageIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthLivingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, as in the one-argument overload.
   * Otherwise addView is called on it.
   */
  @NonNull
  public static HealthLivingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.health_living_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthLivingDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name. If dialog_ok is absent, the first two succeed,
    // id stays R.id.dialog_ok, and the thrown message names that entry.
    missingId: {
      id = R.id.dialog_brief;
      TextView dialogBrief = ViewBindings.findChildViewById(rootView, id);
      if (dialogBrief == null) {
        break missingId;
      }

      id = R.id.dialog_name;
      TextView dialogName = ViewBindings.findChildViewById(rootView, id);
      if (dialogName == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_tips;
      TextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      // image_icon is checked last, so a layout missing both dialog_tips and image_icon reports
      // only dialog_tips.
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all five lookups pass.
      return new HealthLivingDialogFragmentBinding((FrameLayout) rootView, dialogBrief, dialogName,
          dialogOk, dialogTips, imageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
