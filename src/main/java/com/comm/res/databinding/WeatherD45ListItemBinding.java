/*
 * Binds the views of the weather_d45_list_item layout so callers can reach its eight children
 * without separate lookups: a day icon, a DayTempChart, a MarqueeTextView and five TextViews.
 * Callers either inflate the layout through inflate, which ends in bind, or pass an already
 * inflated root straight to bind. bind looks up every child first and only then builds the object.
 * As a result, a binding that is returned holds a non-null reference in each public field, and a
 * layout missing any child produces an exception instead of a binding.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.DayTempChart;
import com.comm.res.widget.MarqueeTextView;

public final class WeatherD45ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDayIcon;

  @NonNull
  public final DayTempChart tempChart;

  @NonNull
  public final TextView tvAirLevel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MarqueeTextView tvDayDesc;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final TextView tvWindOri;

  private WeatherD45ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDayIcon,
      @NonNull DayTempChart tempChart, @NonNull TextView tvAirLevel, @NonNull TextView tvDate,
      @NonNull MarqueeTextView tvDayDesc, @NonNull TextView tvWeek, @NonNull TextView tvWindLevel,
      @NonNull TextView tvWindOri) {
    this.rootView = rootView;
    this.ivDayIcon = ivDayIcon;
    this.tempChart = tempChart;
    this.tvAirLevel = tvAirLevel;
    this.tvDate = tvDate;
    this.tvDayDesc = tvDayDesc;
    this.tvWeek = tvWeek;
    this.tvWindLevel = tvWindLevel;
    this.tvWindOri = tvWindOri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherD45ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherD45ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, while a non-null
    // parent still turns the root's layout attributes into matching LayoutParams; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R$layout.weather_d45_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherD45ListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A successful lookup falls through to the next one and finally to the return; a break skips
    // the return and reaches the throw with id still set to the lookup that failed, e.g. if
    // tv_date is absent, three lookups succeed, id equals R$id.tv_date and the message names
    // tv_date.
    missingId: {
      id = R$id.iv_day_icon;
      ImageView ivDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDayIcon == null) {
        break missingId;
      }

      id = R$id.tempChart;
      DayTempChart tempChart = ViewBindings.findChildViewById(rootView, id);
      if (tempChart == null) {
        break missingId;
      }

      id = R$id.tv_air_level;
      TextView tvAirLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAirLevel == null) {
        break missingId;
      }

      id = R$id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R$id.tv_day_desc;
      MarqueeTextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R$id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R$id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R$id.tv_wind_ori;
      TextView tvWindOri = ViewBindings.findChildViewById(rootView, id);
      if (tvWindOri == null) {
        break missingId;
      }

      return new WeatherD45ListItemBinding((LinearLayout) rootView, ivDayIcon, tempChart,
          tvAirLevel, tvDate, tvDayDesc, tvWeek, tvWindLevel, tvWindOri);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // resource rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
