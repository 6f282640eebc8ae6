/*
 * Keeps references to the views of setting_tab_layout_view, each found once by id when the layout
 * is inflated, so panel code reads fields instead of searching the tree. inflate creates the tree
 * without a parent, so the caller has to add getRoot to a container itself. The fields come from
 * findViewById with no checks, so any id missing from the layout leaves its field null.
 */
package com.component.editcity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.component.editcity.widget.MyScrollView;
import com.component.editcity.widget.SettingItemView;
import com.component.editcity.widget.SwipeMenuRecyclerView;
import com.fortyfivepre.weather.R;

/** Binding of the settings panel's layout (setting_tab_layout_view). */
public final class SettingTabLayoutViewBinding implements ViewBinding {
    /**
     * The inflated root, which is the only view getRoot returns.
     */
    private final View rootView;
    /**
     * Fields typed as plain View expose only View methods, such as visibility and clicks, unless
     * the caller casts them.
     */
    public final View weatherPlaceholderLeft;
    public final MyScrollView scrollView;
    public final View noPermissionLl;
    public final TextView noPushPermissionTv;
    public final TextView ecEditBtn;
    public final View rlTopLocationRoot;
    public final SwipeMenuRecyclerView attentionRcl;
    public final View layoutAddCity;
    public final FrameLayout layoutAdContainer;
    public final SettingItemView moreWeatherNotify;
    public final SettingItemView moreDeskPlugin;
    public final SettingItemView morePrivateSetting;
    public final SettingItemView moreUserAgree;
    public final SettingItemView moreHelperAndFeedback;
    public final SettingItemView fontSetting;
    public final FrameLayout flSmallIconAd;

    /**
     * Private, so instances come only from inflate.
     */
    private SettingTabLayoutViewBinding(View rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole tree under the root.
        weatherPlaceholderLeft = rootView.findViewById(R.id.weather_placeholder_left);
        scrollView = rootView.findViewById(R.id.scroll_view);
        noPermissionLl = rootView.findViewById(R.id.no_permission_ll);
        noPushPermissionTv = rootView.findViewById(R.id.no_push_permission_tv);
        ecEditBtn = rootView.findViewById(R.id.ec_edit_btn);
        rlTopLocationRoot = rootView.findViewById(R.id.rl_top_location_root);
        attentionRcl = rootView.findViewById(R.id.attention_rcl);
        layoutAddCity = rootView.findViewById(R.id.layout_add_city);
        layoutAdContainer = rootView.findViewById(R.id.layout_ad_container);
        moreWeatherNotify = rootView.findViewById(R.id.more_weather_notify);
        moreDeskPlugin = rootView.findViewById(R.id.more_desk_plugin);
        morePrivateSetting = rootView.findViewById(R.id.more_private_setting);
        moreUserAgree = rootView.findViewById(R.id.more_user_agree);
        moreHelperAndFeedback = rootView.findViewById(R.id.more_helper_and_feedback);
        fontSetting = rootView.findViewById(R.id.font_setting);
        flSmallIconAd = rootView.findViewById(R.id.fl_small_icon_ad);
    }

    /**
     * The root is set once in the constructor and never changes.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns a detached root whose
        // layout_ attributes have no parent to apply to yet.
        return new SettingTabLayoutViewBinding(inflater.inflate(R.layout.setting_tab_layout_view, null, false));
    }
}
