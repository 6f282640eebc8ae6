/*
 * Binds the loading layout, whose root LinearLayout is the only view it exposes. bind does no ID
 * lookups, so it fails only on a null root or one that is not a LinearLayout.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.res.R$layout;

public final class WeatherHomeLoadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingViewRoot;

  private WeatherHomeLoadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingViewRoot) {
    this.rootView = rootView;
    this.loadingViewRoot = loadingViewRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHomeLoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHomeLoadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts.
    View root = inflater.inflate(R$layout.weather_home_load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomeLoadViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout loadingViewRoot = (LinearLayout) rootView;

    return new WeatherHomeLoadViewBinding((LinearLayout) rootView, loadingViewRoot);
  }
}
