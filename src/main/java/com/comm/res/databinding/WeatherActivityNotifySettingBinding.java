/*
 * Binds the weather_activity_notify_setting layout, whose root is a NestedScrollView holding a
 * ContainerView, a LinearLayout and a TextView. The inflate overloads create the layout and pass
 * its root to bind. bind finds the three children by ID in a fixed order and builds the object
 * only when all are present, so its public fields are never null.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;
import com.comm.res.widget.row.ContainerView;

public final class WeatherActivityNotifySettingBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot can return the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The field name mContainerView matches the resource ID R$id.mContainerView exactly as written.
   */
  @NonNull
  public final ContainerView mContainerView;

  @NonNull
  public final LinearLayout noPermissionLl;

  @NonNull
  public final TextView noPushPermissionTv;

  private WeatherActivityNotifySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ContainerView mContainerView, @NonNull LinearLayout noPermissionLl,
      @NonNull TextView noPushPermissionTv) {
    this.rootView = rootView;
    this.mContainerView = mContainerView;
    this.noPermissionLl = noPermissionLl;
    this.noPushPermissionTv = noPushPermissionTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent supplies only layout params. The root
    // is then added to parent by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.weather_activity_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherActivityNotifySettingBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still holding that lookup's ID.
    missingId: {
      id = R$id.mContainerView;
      ContainerView mContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mContainerView == null) {
        break missingId;
      }

      id = R$id.no_permission_ll;
      LinearLayout noPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLl == null) {
        break missingId;
      }

      id = R$id.no_push_permission_tv;
      TextView noPushPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (noPushPermissionTv == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The cast throws
      // ClassCastException if the layout's root element is not a NestedScrollView.
      return new WeatherActivityNotifySettingBinding((NestedScrollView) rootView, mContainerView,
          noPermissionLl, noPushPermissionTv);
    }
    // Example: if mContainerView is found but no_permission_ll is not, the no_push_permission_tv
    // lookup never runs. The message names no_permission_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
