package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.BaseOptions;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.autonavi.amap.mapcore.DPoint;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;
import com.autonavi.base.amap.mapcore.FPoint;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the map controller of the AMap 3D map SDK, whose renderer is a native (GL) library that
 * runs only on a device. Nothing is drawn: the overlays the app adds (markers, polylines, circles, ground
 * overlays) are real SDK overlay objects kept in this map's overlay list until removed or cleared; camera
 * updates change the kept zoom/position and are reported to the camera listener; the location layer
 * activates the app's LocationSource as the real map does. Only the members the app calls are here.
 */
public final class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final OverlayLayer layer = new OverlayLayer();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    AMap() {
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(layer, options, layer.createId("Marker"));
        layer.overlays.put(marker.getId(), marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(layer, options, layer.createId("Polyline"));
        layer.overlays.put(polyline.getId(), polyline);
        return polyline;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(layer, options, layer.createId("Circle"));
        layer.overlays.put(circle.getId(), circle);
        return circle;
    }

    public final GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(layer, options, layer.createId("GroundOverlay"));
        layer.overlays.put(overlay.getId(), overlay);
        return overlay;
    }

    /** Removes every overlay the app added (the location layer stays). */
    public final void clear() {
        layer.overlays.clear();
    }

    /** The markers on the map, in the order they were added. */
    public final List<Marker> getMapScreenMarkers() {
        return layer.getMapScreenMarkers();
    }

    public final void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /**
     * Unlike the SDK, which moves the camera over time, this stub applies the update at once, just
     * as moveCamera does, and reports both the change and its finish within this call.
     */
    public final void animateCamera(CameraUpdate update) {
        apply(update);
    }

    private void apply(CameraUpdate update) {
        AbstractCameraUpdateMessage message = update.getCameraUpdateFactoryDelegate();
        LatLng target = camera.target;
        float zoom = camera.zoom;
        switch (message.nowType) {
            case zoomIn: zoom += 1f; break;
            case zoomOut: zoom -= 1f; break;
            case zoomBy: zoom += message.amount; break;
            case zoomTo:
            case newCameraPosition:
                if (message.cameraPosition != null) {
                    target = message.cameraPosition.target;
                    zoom = message.cameraPosition.zoom;
                    break;
                }
                if (message.geoPoint != null) {
                    // a new centre, given as a point of the level-20 pixel grid
                    DPoint centre = VirtualEarthProjection.pixelsToLatLong(message.geoPoint.x, message.geoPoint.y, 20);
                    target = new LatLng(centre.y, centre.x);
                }
                if (!Float.isNaN(message.zoom)) zoom = message.zoom;
                break;
            default: break;
        }
        zoom = Math.max(3f, Math.min(20f, zoom));
        camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(camera);
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public final void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** Turning the location layer on activates the location source, which then reports fixes to it. */
    public final void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource == null) return;
        if (enabled) {
            locationSource.activate(location -> myLocation = location);
        } else {
            locationSource.deactivate();
        }
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final Location getMyLocation() {
        return myLocation;
    }

    public final void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public final MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    /**
     * The stub keeps this listener but never calls it, because nothing is drawn or tapped; the SDK
     * calls it when the user taps the map.
     */
    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /**
     * The stub also keeps this listener without ever calling it; the SDK calls it when a marker is
     * tapped.
     */
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** The overlay store behind the SDK's overlay objects: they report their removal and changes here. */
    private static final class OverlayLayer implements IGlOverlayLayer {
        final Map<String, BaseOverlay> overlays = new LinkedHashMap<>();
        private int nextId;

        @Override public void updateOption(String id, BaseOptions options) { }
        @Override public boolean removeOverlay(String id) { return overlays.remove(id) != null; }
        @Override public boolean removeOverlay(String id, boolean destroy) { return removeOverlay(id); }
        @Override public int getCurrentParticleNum(String id) { return 0; }
        @Override public BaseOverlay addOverlayObject(String id, BaseOverlay overlay, BaseOptions options) {
            overlays.put(id, overlay);
            return overlay;
        }
        /**
         * These queries answer null or false whatever the point or shape, whereas the SDK's
         * overlay layer works out the nearest point and whether a point lies inside.
         */
        @Override public LatLng getNearestLatLng(PolylineOptions options, LatLng latLng) { return null; }
        @Override public boolean IsPolygonContainsPoint(PolygonOptions options, LatLng latLng) { return false; }
        @Override public boolean IsCircleContainPoint(CircleOptions options, LatLng latLng) { return false; }
        @Override public Object getNativeProperties(String id, String name, Object[] args) { return null; }
        @Override public boolean draw(int a, int b, boolean c) { return false; }
        @Override public Polyline getHitOverlay(LatLng latLng, int type) { return null; }
        @Override public BaseOverlay getHitBaseOverlay(LatLng latLng, int type) { return null; }
        @Override public BaseOverlay getHitBaseOverlay(MotionEvent event, int type) { return null; }
        @Override public IAMapDelegate getMap() { return null; }
        @Override public String createId(String prefix) { return prefix + (nextId++); }
        @Override public void onCreateAMapInstance() { }
        @Override public void clear(String... keep) { overlays.clear(); }
        @Override public void destroy() { overlays.clear(); }
        @Override public void changeOverlayIndex() { }
        @Override public void setRunLowFrame(boolean low) { }
        @Override public void showInfoWindow(String id) { }
        @Override public void hideInfoWindow(String id) { }
        @Override public boolean checkInBounds(String id) { return overlays.containsKey(id); }
        @Override public void getMarkerInfoWindowOffset(String id, FPoint point) { }
        @Override public void getOverlayScreenPos(String id, FPoint point) { }
        @Override public MultiPointItem getMultiPointItem(LatLng latLng) { return null; }
        @Override public void set2Top(String id) { }
        /**
         * Returns every stored marker whatever the camera shows, whereas the SDK returns only the
         * markers in the current screen.
         */
        @Override public List<Marker> getMapScreenMarkers() {
            List<Marker> markers = new ArrayList<>();
            for (BaseOverlay overlay : overlays.values()) {
                if (overlay instanceof Marker) markers.add((Marker) overlay);
            }
            return markers;
        }
        @Override public void setFlingState(boolean fling) { }
        @Override public void clearTileCache() { }
    }
}
