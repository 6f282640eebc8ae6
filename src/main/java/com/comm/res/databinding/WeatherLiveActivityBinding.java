/*
 * Holds typed references for the real-time weather screen: a RecyclerView, a SmartRefreshLayout
 * for pull-to-refresh, a TitleView and an update-time text. inflate creates the root, and bind
 * resolves the four ids in turn, building the binding only when all are found.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.res.R;
import com.comm.res.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of weather_live_activity.xml: the real-time weather screen.
 */
public final class WeatherLiveActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveRecyclerView;

  /**
   * Typed as the SmartRefreshLayout class from the refresh library; any other view type under
   * pull_refresh makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final SmartRefreshLayout pullRefresh;

  /**
   * TitleView is a widget from this project's widget package; bind checks only its type.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvUpdateTime;

  private WeatherLiveActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveRecyclerView,
      @NonNull SmartRefreshLayout pullRefresh,
      @NonNull TitleView titleView,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.liveRecyclerView = liveRecyclerView;
    this.pullRefresh = pullRefresh;
    this.titleView = titleView;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the screen root for bind. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.weather_live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLiveActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order list, refresh, title, update time, so the error names the
    // earliest missing one. A root that is not a ViewGroup fails on live_recycler_view.
    missingId: {
      id = R.id.live_recycler_view;
      RecyclerView liveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveRecyclerView == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      SmartRefreshLayout pullRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new WeatherLiveActivityBinding((LinearLayout) rootView, liveRecyclerView, pullRefresh, titleView, tvUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
