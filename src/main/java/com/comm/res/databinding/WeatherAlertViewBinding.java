/*
 * Holds a typed handle to the weather_alert_view layout, whose root is a ConstraintLayout with one
 * required ImageView. Callers either inflate the layout through one of the two inflate overloads
 * or bind a view they already have. Every path ends in bind, which checks that the child view
 * exists before it builds the binding.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherAlertViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlertIcon;

  private WeatherAlertViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlertIcon) {
    this.rootView = rootView;
    this.ivAlertIcon = ivAlertIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step, so the view is never added twice.
    View root = inflater.inflate(R$layout.weather_alert_view, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherAlertViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R$id.iv_alert_icon;
      // The lookup searches the children of rootView, not rootView itself.
      ImageView ivAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new WeatherAlertViewBinding((ConstraintLayout) rootView, ivAlertIcon);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example a name ending in id/iv_alert_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
