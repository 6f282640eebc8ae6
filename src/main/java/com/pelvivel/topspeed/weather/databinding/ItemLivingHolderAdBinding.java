/*
 * Wraps the item_living_holder_ad layout, whose root is an AdRelativeLayoutContainer, and exposes
 * it together with a child View found by the id view_default. The root is held twice, as rootView
 * and as commAdContainer, and bind sets both to the same object. inflate builds the view tree and
 * hands it to bind, which checks the one required child and throws a NullPointerException naming
 * its id when it is absent.
 */
package com.pelvivel.topspeed.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.fortyfivepre.weather.R;

public final class ItemLivingHolderAdBinding implements ViewBinding {
  @NonNull
  public final AdRelativeLayoutContainer rootView;

  @NonNull
  public final AdRelativeLayoutContainer commAdContainer;

  @NonNull
  public final View viewDefault;

  public ItemLivingHolderAdBinding(@NonNull AdRelativeLayoutContainer rootView,
      @NonNull AdRelativeLayoutContainer commAdContainer, @NonNull View viewDefault) {
    this.rootView = rootView;
    this.commAdContainer = commAdContainer;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public AdRelativeLayoutContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivingHolderAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_living_holder_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivingHolderAdBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the missing-view check is reached.
    AdRelativeLayoutContainer commAdContainer = (AdRelativeLayoutContainer) rootView;

    // A missing view breaks out with its id, reported below.
    int id;
    missingId: {
      View viewDefault = rootView.findViewById(R.id.view_default);
      if (viewDefault == null) {
        id = R.id.view_default;
        break missingId;
      }

      // The first and second arguments are the same root object.
      return new ItemLivingHolderAdBinding((AdRelativeLayoutContainer) rootView, commAdContainer,
          viewDefault);
    }
    // Reached only through the break above; the id becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
