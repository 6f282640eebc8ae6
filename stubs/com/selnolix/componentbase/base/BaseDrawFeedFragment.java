package com.selnolix.componentbase.base;

import androidx.fragment.app.Fragment;

/** Stand-in for the ad SDK's video-feed page (the SDK is not served): an empty page. */
public class BaseDrawFeedFragment extends Fragment {
}
