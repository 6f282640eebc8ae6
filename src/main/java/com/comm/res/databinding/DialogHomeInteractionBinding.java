/*
 * Binds dialog_home_interaction, whose RelativeLayout root holds a FrameLayout for ads. bind
 * requires that frame to exist below the root and exposes the root twice, through getRoot and as
 * rlRootLayout. The inflate overloads build the tree and delegate to bind.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;

public final class DialogHomeInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  /**
   * Alias of rootView; both fields refer to one view.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  private DialogHomeInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdsLayout, @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.flAdsLayout = flAdsLayout;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_home_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeInteractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById does not match rootView itself. A root that is not
      // a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new DialogHomeInteractionBinding((RelativeLayout) rootView, flAdsLayout,
          rlRootLayout);
    }
    // Turns the missing id into its full resource name, so the NullPointerException names the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
