/*
 * Binds the weather_city_manager_delete_default_city_dialog layout, whose root is a RelativeLayout
 * with a tips text, a title, a cancel text and a delete button. Calls to inflate pass the inflated
 * root to bind. Bind resolves the four children in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws a NullPointerException that names the first missing
 * id.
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

public final class WeatherCityManagerDeleteDefaultCityDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCityManagerCancel;

  /**
   * Typed as AppCompatButton, while the cancel control is a plain TextView, so the layout must
   * declare matching widget types.
   */
  @NonNull
  public final AppCompatButton tvCityManagerDelete;

  private WeatherCityManagerDeleteDefaultCityDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textTips, @NonNull TextView title,
      @NonNull TextView tvCityManagerCancel, @NonNull AppCompatButton tvCityManagerDelete) {
    this.rootView = rootView;
    this.textTips = textTips;
    this.title = title;
    this.tvCityManagerCancel = tvCityManagerCancel;
    this.tvCityManagerDelete = tvCityManagerDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherCityManagerDeleteDefaultCityDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherCityManagerDeleteDefaultCityDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that adding to parent happens only in the explicit branch
    // below. That branch calls addView on parent, so parent must not be null there.
    View root = inflater.inflate(R$layout.weather_city_manager_delete_default_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherCityManagerDeleteDefaultCityDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Each step stores its id before looking it up, so breaking out leaves id on the view that
    // failed. For example, if text_tips and title are found but tv_city_manager_cancel is not, the
    // message names tv_city_manager_cancel and the delete lookup never runs.
    missingId: {
      id = R$id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R$id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R$id.tv_city_manager_cancel;
      TextView tvCityManagerCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCityManagerCancel == null) {
        break missingId;
      }

      id = R$id.tv_city_manager_delete;
      // findChildViewById returns its result as the assigned type, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      AppCompatButton tvCityManagerDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCityManagerDelete == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WeatherCityManagerDeleteDefaultCityDialogBinding((RelativeLayout) rootView,
          textTips, title, tvCityManagerCancel, tvCityManagerDelete);
    }
    // Reached only through a break, so id always holds the id of a missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
