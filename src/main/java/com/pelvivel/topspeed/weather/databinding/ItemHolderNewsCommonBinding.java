/*
 * Holds typed references to the item_holder_news_common layout: a root FrameLayout and a child
 * FrameLayout found by the id layoutContainer. The inflate methods create the view tree and pass
 * it to bind, or a caller can hand an already inflated view to bind directly. bind looks up the
 * child and stops with a NullPointerException naming the missing id, so a binding that bind
 * returns always has both fields set.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fortyfivepre.weather.R;

public final class ItemHolderNewsCommonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * Stores the views as given, with no null checks; bind is the path that checks them.
   */
  public ItemHolderNewsCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderNewsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderNewsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent only for layout params;
    // the view is added in the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_holder_news_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderNewsCommonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      FrameLayout layoutContainer = rootView.findViewById(R.id.layoutContainer);
      if (layoutContainer == null) {
        id = R.id.layoutContainer;
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemHolderNewsCommonBinding((FrameLayout) rootView, layoutContainer);
    }
    // Reached only through the break, so id is always set; getResourceName turns the int id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
