/*
 * Binds the comm_holder_ad layout, a FrameLayout root that holds a RelativeLayout ad container, to
 * typed fields. Inflation always goes through bind. bind checks that the container exists and
 * reuses the root itself as commAdParentContainer, so getRoot and that field return the same
 * object.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R;

public final class CommHolderAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout commAdContainer;

  /**
   * The same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final FrameLayout commAdParentContainer;

  private CommHolderAdBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout commAdContainer, @NonNull FrameLayout commAdParentContainer) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.commAdParentContainer = commAdParentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommHolderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommHolderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommHolderAdBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block. A failed lookup breaks out with id still holding the missing view,
    // so the code after the block reports exactly that one.
    missingId: {
      id = R.id.comm_ad_container;
      RelativeLayout commAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (commAdContainer == null) {
        break missingId;
      }

      // The parent container is the root itself. It is taken by cast because findChildViewById
      // searches only the descendants of rootView.
      FrameLayout commAdParentContainer = (FrameLayout) rootView;

      return new CommHolderAdBinding((FrameLayout) rootView, commAdContainer,
          commAdParentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
