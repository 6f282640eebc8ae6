/*
 * Binds the weather_d45_type_list_layout_lock layout: a LinearLayout root that also serves as
 * dayTempRootLock, plus one required TextView. inflate builds the layout and passes it to bind.
 * bind checks only that single child.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherD45TypeListLayoutLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayTempRootLock;

  @NonNull
  public final TextView watchMovieTv;

  private WeatherD45TypeListLayoutLockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dayTempRootLock, @NonNull TextView watchMovieTv) {
    this.rootView = rootView;
    this.dayTempRootLock = dayTempRootLock;
    this.watchMovieTv = watchMovieTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherD45TypeListLayoutLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherD45TypeListLayoutLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.weather_d45_type_list_layout_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherD45TypeListLayoutLockBinding bind(@NonNull View rootView) {
    // The root view itself becomes dayTempRootLock; the cast runs before the child lookup, so a
    // wrong root type throws ClassCastException even when watch_movie_tv exists.
    LinearLayout dayTempRootLock = (LinearLayout) rootView;

    int id;
    // With a single required child, a break here always means watch_movie_tv was not found.
    missingId: {
      id = R$id.watch_movie_tv;
      TextView watchMovieTv = ViewBindings.findChildViewById(rootView, id);
      if (watchMovieTv == null) {
        break missingId;
      }

      return new WeatherD45TypeListLayoutLockBinding((LinearLayout) rootView, dayTempRootLock,
          watchMovieTv);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
