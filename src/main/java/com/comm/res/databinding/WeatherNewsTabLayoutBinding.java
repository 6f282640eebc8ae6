/*
 * Gives typed access to the weather_news_tab_layout views: a TextView and a plain View under a
 * LinearLayoutCompat root. inflate produces the tree and bind resolves both children by id,
 * throwing with the name of the first missing one.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherNewsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * It is typed as plain View, so any widget class under vertical_divider_line satisfies the
   * lookup.
   */
  @NonNull
  public final View verticalDividerLine;

  private WeatherNewsTabLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvTabTitle, @NonNull View verticalDividerLine) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.verticalDividerLine = verticalDividerLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherNewsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherNewsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R$layout.weather_news_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherNewsTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tv_tab_title is absent the block breaks before vertical_divider_line is searched, so only
    // the first missing id is reported.
    missingId: {
      id = R$id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R$id.vertical_divider_line;
      View verticalDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerLine == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException here.
      return new WeatherNewsTabLayoutBinding((LinearLayoutCompat) rootView, tvTabTitle,
          verticalDividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
