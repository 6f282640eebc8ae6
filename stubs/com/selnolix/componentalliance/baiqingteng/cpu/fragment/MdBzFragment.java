package com.selnolix.componentalliance.baiqingteng.cpu.fragment;

import com.selnolix.componentbase.base.BaseMdBzFragment;

/** Stand-in for the ad SDK's news page (the SDK is not served): an empty page. */
public class MdBzFragment extends BaseMdBzFragment {
    public static MdBzFragment newInstance(String resId, boolean title) {
        return new MdBzFragment();
    }
}
