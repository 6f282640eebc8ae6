/*
 * Wraps the inflated activity_lazy_init layout, whose FrameLayout root is the only view it keeps,
 * so bind does no id lookups and cannot fail on a missing child.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.res.R$layout;

/**
 * Binds the activity_lazy_init layout, an empty screen shown while the deferred start-up runs.
 */
public final class ActivityLazyInitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityLazyInitBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLazyInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLazyInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params built for that parent and
    // returns the layout root itself rather than the parent. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R$layout.activity_lazy_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLazyInitBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ActivityLazyInitBinding((FrameLayout) rootView);
  }
}
