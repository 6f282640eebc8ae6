/*
 * Setters and live-data changes only mark the binding dirty and ask for a rebind. executeBindings
 * later clears the flag and reads the current state in one pass. Field slot 0 follows the view
 * model's timingPlayChecked, so a change to it marks the binding dirty again.
 */
package com.weather.voice.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.weather.module_voice.mvp.ui.vm.VoiceViewModel;

import unnamed.BindingVariables;

/**
 * Binding of voice_switch_timing, the switch of one setting of the voice page. Type 1 is the timed
 * broadcast: the switch shows the view model's timingPlayChecked and a tap turns it on or off.
 * Type 0 (the page's switchNotUse) is bound to no setting.
 */
public class VoiceSwitchTimingBinding extends ViewDataBinding {
  @NonNull
  public final CompoundButton switchButton;

  private int mType;

  @Nullable
  private VoiceViewModel mViewModel;

  private boolean mDirty = true;

  public VoiceSwitchTimingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the single live-data slot that updateLiveDataRegistration(0, …) uses.
    super(bindingComponent, root, 1);
    switchButton = (CompoundButton) root;
    setRootTag(root);
    // Starting dirty makes the first pending-bindings pass draw the switch even before any
    // variable is set.
    invalidateAll();
  }

  public void setType(int type) {
    mType = type;
    invalidateAll();
  }

  public void setViewModel(@Nullable VoiceViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingVariables.viewModel == variableId) {
      setViewModel((VoiceViewModel) variable);
    } else if (BindingVariables.type == variableId) {
      setType((Integer) variable);
    } else {
      // Returning false tells data binding that this layout has no such variable.
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // field 0 is the timingPlayChecked live data
    synchronized (this) {
      mDirty = true;
    }
    // Returning true makes ViewDataBinding request a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the values are read, so a change that arrives during this pass
      // marks the binding dirty again.
      mDirty = false;
    }
    VoiceViewModel viewModel = mType == 1 ? mViewModel : null;
    LiveData<Boolean> checked = viewModel == null ? null : viewModel.getTimingPlayChecked();
    // Passing null drops the earlier registration, for example after the type changes from 1 to 0.
    updateLiveDataRegistration(0, checked);
    switchButton.setChecked(checked != null && Boolean.TRUE.equals(checked.getValue()));
    // CompoundButton toggles itself before calling the click listener, so isChecked is already the
    // new state.
    switchButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onTimingSwitchClick(switchButton.isChecked()));
  }
}
