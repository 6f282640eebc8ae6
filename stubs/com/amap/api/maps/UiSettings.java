package com.amap.api.maps;

/**
 * Stand-in for the map's UI settings (AMap 3D map SDK, whose map runs only on a device): the switches
 * the app sets are kept; nothing is drawn.
 */
public final class UiSettings {
    private boolean myLocationButtonEnabled;
    private boolean zoomControlsEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public final void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public final boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public final void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public final boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public final void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public final boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }
}
