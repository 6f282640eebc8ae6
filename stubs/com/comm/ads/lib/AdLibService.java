package com.comm.ads.lib;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.AdRequestParams;
import com.comm.ads.lib.listener.AdListener;

/**
 * Stand-in for the old ad library's service (the library is not served). It is looked up through
 * the router; nothing registers an implementation, so no ad is ever requested.
 */
public interface AdLibService extends IProvider {
    void loadAd(AdRequestParams params, AdListener listener);
}
