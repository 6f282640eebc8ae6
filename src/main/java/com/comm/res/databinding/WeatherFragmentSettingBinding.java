/*
 * Binds the weather_fragment_setting layout: a FrameLayout root, a ContainerView, a text label and
 * an image, each found by id. bind checks the three ids in order and passes them to the private
 * constructor. The first id it cannot find leads to a NullPointerException that carries that id's
 * resource name.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;
import com.comm.res.widget.row.ContainerView;

public final class WeatherFragmentSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the project's ContainerView, so a view with this id of any other class fails in bind
   * with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final ContainerView mContainerView;

  @NonNull
  public final TextView mDeleteLabel;

  @NonNull
  public final AppCompatImageView mNotifyTipImg;

  private WeatherFragmentSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ContainerView mContainerView, @NonNull TextView mDeleteLabel,
      @NonNull AppCompatImageView mNotifyTipImg) {
    this.rootView = rootView;
    this.mContainerView = mContainerView;
    this.mDeleteLabel = mDeleteLabel;
    this.mNotifyTipImg = mNotifyTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies LayoutParams, and attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.weather_fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for three ids; a rootView that is not a ViewGroup has no
   * descendants to search, so it fails at mContainerView.
   */
  @NonNull
  public static WeatherFragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that could not be found.
    int id;
    missingId: {
      id = R.id.mContainerView;
      ContainerView mContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mContainerView == null) {
        break missingId;
      }

      id = R.id.mDeleteLabel;
      TextView mDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteLabel == null) {
        break missingId;
      }

      id = R.id.mNotifyTipImg;
      AppCompatImageView mNotifyTipImg = ViewBindings.findChildViewById(rootView, id);
      if (mNotifyTipImg == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after all three lookups, so a root of another type throws
      // ClassCastException only once every child was found.
      return new WeatherFragmentSettingBinding((FrameLayout) rootView, mContainerView, mDeleteLabel,
          mNotifyTipImg);
    }
    // Reports the first missing id by its full resource name, so for example an absent
    // mDeleteLabel is named instead of shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
