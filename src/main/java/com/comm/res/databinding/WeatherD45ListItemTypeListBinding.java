/*
 * Binds the weather_d45_list_item_type_list layout: a FrameLayout root and seven required
 * children, including an inner LinearLayout, a MarqueeTextView and a plain divider View. inflate
 * creates the layout and hands it to bind, which resolves all seven children before constructing
 * the binding. If any child is absent, bind throws and no binding is created. Callers can
 * therefore use each public field without null checks.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.MarqueeTextView;

public final class WeatherD45ListItemTypeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTempRange;

  @NonNull
  public final MarqueeTextView tvWeather;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewDivider;

  private WeatherD45ListItemTypeListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llItem, @NonNull TextView tvDate,
      @NonNull TextView tvTempRange, @NonNull MarqueeTextView tvWeather, @NonNull TextView tvWeek,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvTempRange = tvTempRange;
    this.tvWeather = tvWeather;
    this.tvWeek = tvWeek;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherD45ListItemTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherD45ListItemTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root instead of parent; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R$layout.weather_d45_list_item_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherD45ListItemTypeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order and stop at the first absent id; id then names that child, e.g. a
    // missing tv_temp_range leaves id equal to R$id.tv_temp_range after three successful lookups.
    missingId: {
      id = R$id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R$id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R$id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R$id.tv_temp_range;
      TextView tvTempRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTempRange == null) {
        break missingId;
      }

      id = R$id.tv_weather;
      MarqueeTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R$id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R$id.viewDivider;
      // Typed as plain View, so any kind of view with this id satisfies the check; only its
      // absence fails.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new WeatherD45ListItemTypeListBinding((FrameLayout) rootView, ivWeather, llItem,
          tvDate, tvTempRange, tvWeather, tvWeek, viewDivider);
    }
    // Only reached through a break, so id always holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
