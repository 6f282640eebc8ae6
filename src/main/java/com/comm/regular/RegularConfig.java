/*
 * Keeps one process-wide instance whose RegularBean DialogHelper reads each time a dialog is
 * shown. Until setRegularBean runs, getRegularBean returns null and the dialogs skip links, tips
 * and theme colours. The setters return this so calls can be chained.
 */
package com.comm.regular;

import android.app.Application;

import com.comm.regular.bean.RegularBean;

/** App-wide settings of the consent and permission dialogs. */
public class RegularConfig {
    private static final RegularConfig INSTANCE = new RegularConfig();

    private Application application;
    private RegularBean regularBean;

    public static RegularConfig getInstance() {
        return INSTANCE;
    }

    public RegularConfig setApplication(Application application) {
        this.application = application;
        return this;
    }

    public RegularConfig setRegularBean(RegularBean regularBean) {
        this.regularBean = regularBean;
        return this;
    }

    public RegularBean getRegularBean() {
        return regularBean;
    }
}
