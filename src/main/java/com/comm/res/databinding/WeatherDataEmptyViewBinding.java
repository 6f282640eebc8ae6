/*
 * Binds the weather_data_empty_view layout: a LinearLayoutCompat root with three ImageViews and
 * two TextViews. inflate creates the layout and defers to bind. bind resolves all five children in
 * field order and builds the binding only when every one exists. Otherwise it throws naming the
 * first absent id, so each public field of a returned binding is non-null.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherDataEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBackUp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final TextView svEmptyTip;

  @NonNull
  public final TextView tvEmptyRetry;

  private WeatherDataEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBackUp, @NonNull ImageView ivClose, @NonNull ImageView ivDataEmpty,
      @NonNull TextView svEmptyTip, @NonNull TextView tvEmptyRetry) {
    this.rootView = rootView;
    this.ivBackUp = ivBackUp;
    this.ivClose = ivClose;
    this.ivDataEmpty = ivDataEmpty;
    this.svEmptyTip = svEmptyTip;
    this.tvEmptyRetry = tvEmptyRetry;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDataEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-specific
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDataEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here so the root, not parent, comes back; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R$layout.weather_data_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDataEmptyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Checks run in field order, so when several children are absent only the first is reported,
    // e.g. missing iv_close and tv_empty_retry together yields a message for iv_close.
    missingId: {
      id = R$id.iv_back_up;
      ImageView ivBackUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackUp == null) {
        break missingId;
      }

      id = R$id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R$id.iv_data_empty;
      ImageView ivDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivDataEmpty == null) {
        break missingId;
      }

      // Declared as TextView, so the view with this id must be a TextView or a subclass for the
      // binding to hold it.
      id = R$id.sv_empty_tip;
      TextView svEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyTip == null) {
        break missingId;
      }

      id = R$id.tv_empty_retry;
      TextView tvEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRetry == null) {
        break missingId;
      }

      return new WeatherDataEmptyViewBinding((LinearLayoutCompat) rootView, ivBackUp, ivClose,
          ivDataEmpty, svEmptyTip, tvEmptyRetry);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
