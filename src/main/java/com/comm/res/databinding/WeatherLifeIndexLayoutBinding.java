/*
 * Binds the weather_life_index_layout layout, rooted in a LinearLayoutCompat, to a RecyclerView
 * and a title text. inflate builds the tree and calls bind, which finds both children by ID. bind
 * throws with the missing ID's resource name if either child is absent.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;

public final class WeatherLifeIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView livingIndexRecycler;

  @NonNull
  public final TextView tvModelTitle;

  private WeatherLifeIndexLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView livingIndexRecycler, @NonNull TextView tvModelTitle) {
    this.rootView = rootView;
    this.livingIndexRecycler = livingIndexRecycler;
    this.tvModelTitle = tvModelTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLifeIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLifeIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent only supplies layout params unless attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_life_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLifeIndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is checked before the title, so when both are missing the recycler's ID is the
    // one reported.
    missingId: {
      id = R.id.living_index_recycler;
      RecyclerView livingIndexRecycler = ViewBindings.findChildViewById(rootView, id);
      if (livingIndexRecycler == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException once
      // both children are found.
      return new WeatherLifeIndexLayoutBinding((LinearLayoutCompat) rootView, livingIndexRecycler,
          tvModelTitle);
    }
    // Example: with only tv_model_title absent, id holds R.id.tv_model_title and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
