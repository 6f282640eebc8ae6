/*
 * Binds the weather_city_search_forget_add_city_dialog layout, whose RelativeLayout root holds a
 * select-city button, a content text and a title text. Both inflate paths end in bind. Bind
 * resolves the three children in order and throws, naming the first absent id, before any binding
 * exists.
 */
package com.comm.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.res.R$id;
import com.comm.res.R$layout;

public final class WeatherCitySearchForgetAddCityDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an AppCompatButton in the layout, because the lookup result is used as that type.
   */
  @NonNull
  public final AppCompatButton btnSelectCity;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  private WeatherCitySearchForgetAddCityDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSelectCity, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnSelectCity = btnSelectCity;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCitySearchForgetAddCityDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCitySearchForgetAddCityDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false lets parent shape the layout params without adding
    // the view. The attach is done once, below, and only if attachToParent is true; in that case
    // parent must not be null.
    View root = inflater.inflate(R$layout.weather_city_search_forget_add_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCitySearchForgetAddCityDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing view. For example, a
    // layout lacking dialog_content reports that id, while btn_select_city has already been found.
    missingId: {
      id = R$id.btn_select_city;
      AppCompatButton btnSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCity == null) {
        break missingId;
      }

      id = R$id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R$id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires the dialog root to be a RelativeLayout.
      return new WeatherCitySearchForgetAddCityDialogBinding((RelativeLayout) rootView,
          btnSelectCity, dialogContent, dialogTitle);
    }
    // Only a break reaches this point, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
