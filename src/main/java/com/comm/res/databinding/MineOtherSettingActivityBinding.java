/*
 * Wraps the inflated mine_other_setting_activity layout, whose root is a ScrollView holding one
 * ContainerView, so callers reach that child without their own lookups. Either inflate overload
 * loads the layout and passes its root to bind, which finds the child by ID and throws if it is
 * absent.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;
import com.comm.res.widget.row.ContainerView;

public final class MineOtherSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ContainerView mContainerView;

  private MineOtherSettingActivityBinding(@NonNull ScrollView rootView,
      @NonNull ContainerView mContainerView) {
    this.rootView = rootView;
    this.mContainerView = mContainerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineOtherSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineOtherSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach set to false, so it returns the layout's own root; the
    // parent only supplies layout params here, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_other_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineOtherSettingActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.mContainerView;
      ContainerView mContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mContainerView == null) {
        break missingId;
      }

      // The cast means bind only accepts a ScrollView root; any other view type fails here with a
      // ClassCastException.
      return new MineOtherSettingActivityBinding((ScrollView) rootView, mContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
