/*
 * Gives typed access to the views of the weather_location_ing_dialog layout: a LottieAnimationView
 * and an inner RelativeLayout under a RelativeLayout root. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each required child by id and throws, naming the first one
 * absent.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherLocationIngDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LottieAnimationView lottieViewLocation;

  @NonNull
  public final RelativeLayout rootView;

  private WeatherLocationIngDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LottieAnimationView lottieViewLocation, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.lottieViewLocation = lottieViewLocation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WeatherLocationIngDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLocationIngDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout params. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R$layout.weather_location_ing_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLocationIngDialogBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup, so a break reports the first missing view; e.g. with
    // both children absent the message names lottie_view_location.
    missingId: {
      id = R$id.lottie_view_location;
      LottieAnimationView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      id = R$id.root_view;
      RelativeLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      return new WeatherLocationIngDialogBinding((RelativeLayout) rootView,
          lottieViewLocation, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
