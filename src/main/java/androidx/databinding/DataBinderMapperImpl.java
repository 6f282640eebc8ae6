package androidx.databinding;

import android.view.View;

import com.fortyfivepre.weather.R;
import com.weather.voice.databinding.ActivityVoicePlayDetailBindingImpl;
import com.weather.voice.databinding.LayoutViewGuideBottomBindingImpl;
import com.weather.voice.databinding.VoiceSwitchTimingBinding;

import unnamed.BindingVariables;

/**
 * The app's data-binding layouts, which an Android build's data-binding step lists here:
 * DataBindingUtil makes a layout's binding from its id, once the root carries the layout's tag
 * ("layout/NAME_0"; the views a binding sets carry "binding_N").
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int[] LAYOUTS = {R.layout.activity_voice_play_detail, R.layout.layout_view_guide_bottom, R.layout.voice_switch_timing};
    private static final String[] TAGS = {"layout/activity_voice_play_detail_0", "layout/layout_view_guide_bottom_0", "layout/voice_switch_timing_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) continue;
            if (!TAGS[i].equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + view.getTag());
            }
            switch (i) {
                case 0: return new ActivityVoicePlayDetailBindingImpl(component, view);
                case 1: return new LayoutViewGuideBottomBindingImpl(component, view);
                default: return new VoiceSwitchTimingBinding(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no layout of the app has a <merge> root
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) return LAYOUTS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return BindingVariables.nameOf(id);
    }
}
