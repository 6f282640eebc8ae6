/*
 * Declares the data-binding type for the guide bottom layout, holding its cancel text, tips text
 * and divider views, with static inflate and bind factories. The forms without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding, which inflates or binds and returns the binding typed as this class.
 */
package com.weather.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fortyfivepre.weather.R;

public abstract class LayoutViewGuideBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final View viewDivider;

  public LayoutViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textTips, View viewDivider) {
    // The local field count goes to ViewDataBinding, and the three views are stored as given, with
    // no null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textTips = textTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.layout_view_guide_bottom, null, false, component);
  }

  @NonNull
  public static LayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.layout_view_guide_bottom, root, attachToRoot, component);
  }

  public static LayoutViewGuideBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewGuideBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general binding for this view and layout id, which is cast here
    // to this type.
    return (LayoutViewGuideBottomBinding)bind(component, view, R.layout.layout_view_guide_bottom);
  }
}
