package com.selnolix.componentalliance.kuaishoucontent;

import com.selnolix.componentbase.base.BaseDrawFeedFragment;

/** Stand-in for the ad SDK's video-feed page (the SDK is not served): an empty page. */
public class DrawFeedFragment extends BaseDrawFeedFragment {
    public static DrawFeedFragment newInstance() {
        return new DrawFeedFragment();
    }

    public static DrawFeedFragment newInstance(long callId) {
        return new DrawFeedFragment();
    }
}
