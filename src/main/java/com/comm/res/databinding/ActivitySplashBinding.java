/*
 * Wraps the activity_splash layout: a FrameLayout root plus one required descendant,
 * fl_ads_layout, kept as flAdsLayout. Both inflate overloads end in bind, which checks that this
 * child exists before it builds the binding.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

/**
 * Binds the activity_splash layout: the splash ad is shown in flAdsLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdsLayout) {
    this.rootView = rootView;
    this.flAdsLayout = flAdsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false sizes the root for that parent and returns the root
    // itself. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R$layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id = R$id.fl_ads_layout;
    // findChildViewById searches only below rootView and returns null when rootView is not a
    // ViewGroup, so such a root also fails here.
    FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
    if (flAdsLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the full resource name, of the form package:id/fl_ads_layout.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivitySplashBinding((FrameLayout) rootView, flAdsLayout);
  }
}
