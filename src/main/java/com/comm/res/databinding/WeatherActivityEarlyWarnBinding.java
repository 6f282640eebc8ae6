/*
 * Wraps the early warning screen's inflated layout and keeps direct references to its back button,
 * title text and pager, so callers need no repeated lookups. Both inflate methods inflate the
 * layout and pass its root to bind. bind looks up each child by id, throws if one is missing, and
 * otherwise builds the binding through the private constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.comm.res.R;

/**
 * Binds the weather_activity_early_warn layout: a title bar with a back button above a pager of
 * alerts.
 */
public final class WeatherActivityEarlyWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEarlyWarnBack;

  @NonNull
  public final TextView tvEarlyWarnTitle;

  @NonNull
  public final ViewPager2 vpEarlyWarn;

  private WeatherActivityEarlyWarnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEarlyWarnBack, @NonNull TextView tvEarlyWarnTitle,
      @NonNull ViewPager2 vpEarlyWarn) {
    this.rootView = rootView;
    this.ivEarlyWarnBack = ivEarlyWarnBack;
    this.tvEarlyWarnTitle = tvEarlyWarnTitle;
    this.vpEarlyWarn = vpEarlyWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherActivityEarlyWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherActivityEarlyWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the root's layout parameters be
    // built for that parent, while the inflater still returns the layout's own root, which bind
    // needs. Attaching is then done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.weather_activity_early_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherActivityEarlyWarnBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before checking, so a break leaves the id of the first missing view,
    // checked in the order back button, title, pager.
    missingId: {
      id = R.id.iv_early_warn_back;
      ImageView ivEarlyWarnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEarlyWarnBack == null) {
        break missingId;
      }

      id = R.id.tv_early_warn_title;
      TextView tvEarlyWarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyWarnTitle == null) {
        break missingId;
      }

      id = R.id.vp_early_warn;
      ViewPager2 vpEarlyWarn = ViewBindings.findChildViewById(rootView, id);
      if (vpEarlyWarn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new WeatherActivityEarlyWarnBinding((LinearLayout) rootView, ivEarlyWarnBack,
          tvEarlyWarnTitle, vpEarlyWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
