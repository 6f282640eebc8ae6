/*
 * Binds the voice play detail layout. It maps the inflated views into the parent binding's fields,
 * wires three clickable views to a VoiceViewModel, and drives two included voice_switch_timing
 * bindings. Setting the view model or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits, then pushes listeners, a type and the
 * model into the includes. Clicks come back through _internalCallbackOnClick with the id each
 * ClickCallbackListener was built with. Pending state and the lifecycle owner are shared with both
 * includes.
 */
package com.weather.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.fortyfivepre.weather.R;

import unnamed.BindingVariables;
import unnamed.ClickCallbackListener;

public class ActivityVoicePlayDetailBindingImpl extends ActivityVoicePlayDetailBinding implements ClickCallbackListener.ClickHandler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 22 view slots in all. Slots 2 and 3 each host one voice_switch_timing
        // include, and the include bindings land in slots 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"voice_switch_timing"},
            new int[] {6},
            new int[] {R.layout.voice_switch_timing});
        sIncludes.setIncludes(3, 
            new String[] {"voice_switch_timing"},
            new int[] {7},
            new int[] {R.layout.voice_switch_timing});
        // Views found only by id fill slots 8 to 21. Slots 0 to 5 are the views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.layoutContent, 10);
        sViewsWithIds.put(R.id.layoutNews, 11);
        sViewsWithIds.put(R.id.layoutRecyclerviewNews, 12);
        sViewsWithIds.put(R.id.textAutoPlayTitle, 13);
        sViewsWithIds.put(R.id.textTimingPlayTitle, 14);
        sViewsWithIds.put(R.id.textTimingPlayTitleTips, 15);
        sViewsWithIds.put(R.id.layoutVoiceTiming, 16);
        sViewsWithIds.put(R.id.textTitlePlayTime, 17);
        sViewsWithIds.put(R.id.textPlayTime, 18);
        sViewsWithIds.put(R.id.viewDividerPlayTime, 19);
        sViewsWithIds.put(R.id.textTitleRepeat, 20);
        sViewsWithIds.put(R.id.textRepeatTime, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public ActivityVoicePlayDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-entry array by slot, and the three-argument
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityVoicePlayDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields this binding observes: the two include bindings,
        // seen as field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.weather.voice.databinding.VoiceSwitchTimingBinding) bindings[6]
            , (com.weather.voice.databinding.VoiceSwitchTimingBinding) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            );
        // The mapped views lose their tags here, and setRootTag then marks the root with this
        // binding.
        this.iconBack.setTag(null);
        this.layoutAutoPlay.setTag(null);
        this.layoutPlayTime.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutTimingPlay.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallbackListener(this, 3);
        mCallback6 = new ClickCallbackListener(this, 1);
        mCallback7 = new ClickCallbackListener(this, 2);
        // This starts the first bind, so listeners, include types and the model are all applied on
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 alone passes both tests in
                // executeBindings (0x10 and 0x14), so no other pending bit is needed.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so a full refresh also reaches their views.
        switchNotUse.invalidateAll();
        switchTiming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either include counts as pending. The checks stop at the
            // first one that reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchNotUse.hasPendingBindings()) {
            return true;
        }
        if (switchTiming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A known id is cast to its type and stored, so an object of the wrong type throws
        // ClassCastException. An unknown id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.weather.module_voice.mvp.ui.vm.VoiceViewModel) variable);
        }
        else if (BindingVariables.voiceData == variableId) {
            setVoiceData((com.quavemex.common.data.SpeechContentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weather.module_voice.mvp.ui.vm.VoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model. executeBindings tests 0x14, so this bit alone reapplies the
            // model to both includes without re-attaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setVoiceData(@Nullable com.quavemex.common.data.SpeechContentEntity VoiceData) {
        // This only stores the entity: no dirty bit is set and no rebind is requested.
        this.mVoiceData = VoiceData;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both include bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        switchNotUse.setLifecycleOwner(lifecycleOwner);
        switchTiming.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is switchTiming, recorded as bit 0x1, and field 1 is switchNotUse, recorded as
        // bit 0x2. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchTiming((com.weather.voice.databinding.VoiceSwitchTimingBinding) object, fieldId);
            case 1 :
                return onChangeSwitchNotUse((com.weather.voice.databinding.VoiceSwitchTimingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchTiming(com.weather.voice.databinding.VoiceSwitchTimingBinding SwitchTiming, int fieldId) {
        // Only a whole-binding change (BindingVariables.all) is recorded and answered with true.
        // Any other field id leaves the flags alone and returns false.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchNotUse(com.weather.voice.databinding.VoiceSwitchTimingBinding SwitchNotUse, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a change made while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so both includes get the same instance even if setViewModel runs
        // during the bind.
        com.weather.module_voice.mvp.ui.vm.VoiceViewModel viewModel = mViewModel;

        // This runs only on a full invalidation (0x10). It attaches the listeners and gives the
        // includes fixed types: 0 for switchNotUse and 1 for switchTiming.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconBack.setOnClickListener(mCallback6);
            this.layoutPlayTime.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
            this.switchNotUse.setType(0);
            this.switchTiming.setType(1);
        }
        // 0x14 covers both the full-invalidation bit and the model bit. For example, after
        // setViewModel the flags are 0x4, and 0x4 & 0x14 = 0x4, so the model is pushed but the
        // listeners are not re-attached.
        if ((dirtyFlags & 0x14L) != 0) {
            this.switchNotUse.setViewModel(viewModel);
            this.switchTiming.setViewModel(viewModel);
        }
        // The includes are bound on every pass, whatever bits were set, so their own pending
        // changes are flushed here.
        executeBindingsOn(switchNotUse);
        executeBindingsOn(switchTiming);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.weather.module_voice.mvp.ui.vm.VoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When the model is null a click does nothing. A sourceId other than 1, 2 or 3 matches no
        // case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.pageFinish()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // sourceId 1 comes from the back icon's listener.
                    viewModel.pageFinish();
                }
                break;
            }
            case 2: {
                // viewModel.onPlayTimeClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // sourceId 2 comes from the play-time row's listener.
                    viewModel.onPlayTimeClick();
                }
                break;
            }
            case 3: {
                // viewModel.onSetRepeatTimeClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // sourceId 3 comes from the listener on the view in slot 5.
                    viewModel.onSetRepeatTimeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
