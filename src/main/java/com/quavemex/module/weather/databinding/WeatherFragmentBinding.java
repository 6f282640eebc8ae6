/*
 * Binds the views of the weather_fragment layout to typed fields, so callers get a smart refresh
 * layout, its pull header, a parent recycler view and a placeholder view without repeated lookups.
 * Callers either use inflate, which creates the layout and then binds it, or call bind on a root
 * that is already inflated. Both paths end in one bind pass, which either returns an instance with
 * every field set or throws.
 */
package com.quavemex.module.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.widget.PullRefreshHeader;
import com.quavemex.module.weather.R$id;
import com.quavemex.module.weather.R$layout;
import com.quavemex.module.weather.home.view.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WeatherFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final View placeView;

  @NonNull
  public final PullRefreshHeader refreshHeaderView;

  @NonNull
  public final SmartRefreshLayout smartRefreshView;

  private WeatherFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ParentRecyclerView parentRecyclerView, @NonNull View placeView,
      @NonNull PullRefreshHeader refreshHeaderView, @NonNull SmartRefreshLayout smartRefreshView) {
    this.rootView = rootView;
    this.parentRecyclerView = parentRecyclerView;
    this.placeView = placeView;
    this.refreshHeaderView = refreshHeaderView;
    this.smartRefreshView = smartRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that inflation can build the root's layout params, and
    // attaching is done by hand; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R$layout.weather_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the identifier that was not found.
    missingId: {
      id = R$id.parent_recycler_view;
      ParentRecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      id = R$id.place_view;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R$id.refresh_header_view;
      PullRefreshHeader refreshHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeaderView == null) {
        break missingId;
      }

      id = R$id.smart_refresh_view;
      SmartRefreshLayout smartRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException.
      return new WeatherFragmentBinding((FrameLayout) rootView, parentRecyclerView, placeView,
          refreshHeaderView, smartRefreshView);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
