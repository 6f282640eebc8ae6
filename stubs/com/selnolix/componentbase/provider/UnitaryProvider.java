package com.selnolix.componentbase.provider;

import com.selnolix.componentbase.impl.IUnitaryListener;

/** Stand-in for the ad SDK's exit dialog (the SDK is not served): it keeps the listener, never shows the dialog. */
public final class UnitaryProvider {
    private static final UnitaryProvider INSTANCE = new UnitaryProvider();

    private IUnitaryListener unitaryListener;

    public static UnitaryProvider getInstance() {
        return INSTANCE;
    }

    public void setUnitaryListener(IUnitaryListener unitaryListener) {
        this.unitaryListener = unitaryListener;
    }
}
