/*
 * Binds one row of the weather feedback list, exposing its LinearLayoutCompat root plus the
 * weather icon and description views. Both inflate paths end in bind. bind casts the root, looks
 * up the two children in order, and throws a NullPointerException naming the first missing one.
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

public final class WeatherHomeRealFeedBackDialogListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayoutCompat itemRootView;

  @NonNull
  public final TextView weatherDesc;

  @NonNull
  public final ImageView weatherIcon;

  private WeatherHomeRealFeedBackDialogListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat itemRootView, @NonNull TextView weatherDesc,
      @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.weatherDesc = weatherDesc;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherHomeRealFeedBackDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The row is returned unattached; whoever holds it must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherHomeRealFeedBackDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the row root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R$layout.weather_home_real_feed_back_dialog_list_item, parent,
        false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherHomeRealFeedBackDialogListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last looked-up ID so the exception below names the missing child.
    missingId: {
      // A root that is not a LinearLayoutCompat throws ClassCastException before either lookup.
      LinearLayoutCompat itemRootView = (LinearLayoutCompat) rootView;

      id = R$id.weather_desc;
      TextView weatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherDesc == null) {
        break missingId;
      }

      id = R$id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Reached only when both children were found.
      return new WeatherHomeRealFeedBackDialogListItemBinding((LinearLayoutCompat) rootView,
          itemRootView, weatherDesc, weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
