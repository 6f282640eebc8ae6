/*
 * Binds one life index row, giving typed access to its icon, name, suggestion text and root. bind
 * finds the three children by id and reuses the root for lifeIndexRoot, so that field is the same
 * object getRoot returns.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.res.R;

/**
 * View binding of weather_life_index_list_item.xml: one life index.
 */
public final class WeatherLifeIndexListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lifeIndexIcon;

  @NonNull
  public final TextView lifeIndexName;

  /**
   * Never looked up by id; bind sets it from the cast root.
   */
  @NonNull
  public final LinearLayout lifeIndexRoot;

  @NonNull
  public final TextView lifeIndexSuggest;

  private WeatherLifeIndexListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lifeIndexIcon,
      @NonNull TextView lifeIndexName,
      @NonNull LinearLayout lifeIndexRoot,
      @NonNull TextView lifeIndexSuggest) {
    this.rootView = rootView;
    this.lifeIndexIcon = lifeIndexIcon;
    this.lifeIndexName = lifeIndexName;
    this.lifeIndexRoot = lifeIndexRoot;
    this.lifeIndexSuggest = lifeIndexSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLifeIndexListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLifeIndexListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false makes inflate return the row's root, which bind needs. When
    // attachToParent is true, the root is added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.weather_life_index_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLifeIndexListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Three lookups in the order icon, name, suggestion; the first absent id is the one reported,
    // and a root that is not a ViewGroup fails on life_index_icon.
    missingId: {
      id = R.id.life_index_icon;
      ImageView lifeIndexIcon = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndexIcon == null) {
        break missingId;
      }

      id = R.id.life_index_name;
      TextView lifeIndexName = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndexName == null) {
        break missingId;
      }

      id = R.id.life_index_suggest;
      TextView lifeIndexSuggest = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndexSuggest == null) {
        break missingId;
      }

      // The root is reused instead of searched for because findChildViewById only looks at
      // descendants. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout lifeIndexRoot = (LinearLayout) rootView;

      return new WeatherLifeIndexListItemBinding((LinearLayout) rootView, lifeIndexIcon, lifeIndexName, lifeIndexRoot, lifeIndexSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
