/*
 * Binds the weather feedback dialog layout: title, a RecyclerView of options, and cancel and
 * submit text views. The root sits in the private field rootView_, which getRoot returns, and the
 * public rootView field holds the same object. bind looks up four children in order, casts the
 * root between lookups, and throws a NullPointerException naming the first missing ID.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherHomeRealWeatherFeedBackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView feedBackRecyclerView;

  @NonNull
  public final TextView feedBackTitle;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView submit;

  private WeatherHomeRealWeatherFeedBackDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView cancel, @NonNull RecyclerView feedBackRecyclerView,
      @NonNull TextView feedBackTitle, @NonNull ConstraintLayout rootView,
      @NonNull TextView submit) {
    this.rootView_ = rootView_;
    this.cancel = cancel;
    this.feedBackRecyclerView = feedBackRecyclerView;
    this.feedBackTitle = feedBackTitle;
    this.rootView = rootView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WeatherHomeRealWeatherFeedBackDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHomeRealWeatherFeedBackDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the dialog layout's root, which bind needs.
    View root = inflater.inflate(R$layout.weather_home_real_weather_feed_back_dialog, parent,
        false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomeRealWeatherFeedBackDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the latest looked-up ID, so a break reports the missing child.
    missingId: {
      id = R$id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R$id.feed_back_recycler_view;
      // The found view is cast to RecyclerView; a view of another type under this ID throws
      // ClassCastException.
      RecyclerView feedBackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedBackRecyclerView == null) {
        break missingId;
      }

      id = R$id.feed_back_title;
      TextView feedBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTitle == null) {
        break missingId;
      }

      // This cast leaves id unchanged, so a root that is not a ConstraintLayout throws
      // ClassCastException here. It runs only after the first three lookups succeed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R$id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView_ and rootView.
      return new WeatherHomeRealWeatherFeedBackDialogBinding((ConstraintLayout) rootView, cancel,
          feedBackRecyclerView, feedBackTitle, rootLayout, submit);
    }
    // Runs only after a break and names the absent view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
