/*
 * Wraps weather_loading_view, a ConstraintLayout root that holds one Lottie animation view, and
 * gives typed access to both. inflate hands the new tree to bind. bind requires the view_lottie
 * descendant and throws an exception naming that id when it is absent.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.res.R;

public final class WeatherLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The animation view found under view_lottie. The binding only holds this reference, and no
   * method here starts or stops the animation.
   */
  @NonNull
  public final LottieAnimationView viewLottie;

  private WeatherLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Any attach is done by hand below, so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.weather_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the block has one exit: a missing view_lottie breaks out to the throw,
    // and otherwise the method returns.
    missingId: {
      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WeatherLoadingViewBinding((ConstraintLayout) rootView, viewLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
