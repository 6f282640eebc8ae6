/*
 * Provides the views of weather_location_fail_dialog, a LinearLayout root with four TextView
 * descendants. inflate creates the tree and passes it to bind. bind checks the ids in the order
 * check, know, reason, title, and builds the binding only if all four exist. The fields are final
 * and set once, so each binding stays tied to the tree it was bound from.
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

import com.comm.res.R;

public final class WeatherLocationFailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLocationFailCheck;

  @NonNull
  public final TextView tvLocationFailKnow;

  @NonNull
  public final TextView tvLocationFailReason;

  @NonNull
  public final TextView tvLocationFailTitle;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private WeatherLocationFailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLocationFailCheck, @NonNull TextView tvLocationFailKnow,
      @NonNull TextView tvLocationFailReason, @NonNull TextView tvLocationFailTitle) {
    this.rootView = rootView;
    this.tvLocationFailCheck = tvLocationFailCheck;
    this.tvLocationFailKnow = tvLocationFailKnow;
    this.tvLocationFailReason = tvLocationFailReason;
    this.tvLocationFailTitle = tvLocationFailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLocationFailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLocationFailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand, so root is always the
    // inflated view.
    View root = inflater.inflate(R.layout.weather_location_fail_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLocationFailDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If tv_location_fail_reason and tv_location_fail_title are both absent, the message names the
    // reason id, because it is checked earlier.
    missingId: {
      id = R.id.tv_location_fail_check;
      TextView tvLocationFailCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationFailCheck == null) {
        break missingId;
      }

      id = R.id.tv_location_fail_know;
      TextView tvLocationFailKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationFailKnow == null) {
        break missingId;
      }

      id = R.id.tv_location_fail_reason;
      TextView tvLocationFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationFailReason == null) {
        break missingId;
      }

      id = R.id.tv_location_fail_title;
      TextView tvLocationFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationFailTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WeatherLocationFailDialogBinding((LinearLayout) rootView, tvLocationFailCheck,
          tvLocationFailKnow, tvLocationFailReason, tvLocationFailTitle);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
