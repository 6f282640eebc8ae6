/*
 * Binds the weather_day_list_item layout, whose LinearLayout root holds an icon, a date text and a
 * value text. The inflate methods inflate the layout and hand the root to bind, which looks up the
 * three children and either builds the binding or throws, naming the first one missing. The root
 * also fills the layFfItem field, so getRoot and layFfItem return the same object.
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

public final class WeatherDayListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFfIcon;

  @NonNull
  public final LinearLayout layFfItem;

  @NonNull
  public final TextView tvFfDate;

  @NonNull
  public final TextView tvFfValue;

  private WeatherDayListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFfIcon,
      @NonNull LinearLayout layFfItem, @NonNull TextView tvFfDate, @NonNull TextView tvFfValue) {
    this.rootView = rootView;
    this.ivFfIcon = ivFfIcon;
    this.layFfItem = layFfItem;
    this.tvFfDate = tvFfDate;
    this.tvFfValue = tvFfValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null, since addView is
    // called on it directly.
    View root = inflater.inflate(R$layout.weather_day_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDayListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break leaves it at the missing view; if
    // tv_ff_date is absent, the icon step has passed and the exception names tv_ff_date.
    missingId: {
      id = R$id.iv_ff_icon;
      ImageView ivFfIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFfIcon == null) {
        break missingId;
      }

      // layFfItem is the root itself, not a looked-up child. The cast comes after the icon check,
      // so a root of the wrong type with no icon reports the missing icon, while one with the icon
      // present throws ClassCastException here.
      LinearLayout layFfItem = (LinearLayout) rootView;

      id = R$id.tv_ff_date;
      TextView tvFfDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFfDate == null) {
        break missingId;
      }

      id = R$id.tv_ff_value;
      TextView tvFfValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFfValue == null) {
        break missingId;
      }

      return new WeatherDayListItemBinding((LinearLayout) rootView, ivFfIcon, layFfItem, tvFfDate,
          tvFfValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
