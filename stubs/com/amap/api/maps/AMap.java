// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; its native renderer does not load on the JVM):
// nothing is drawn; camera moves end at once; a tap on the MapView reaches the click listener with the
// camera's current target (at first the SDK's default centre).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private LatLng target = new LatLng(39.90923, 116.397428);
    private OnMapClickListener onMapClickListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** A tap on the map view. */
    void tap() {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(target);
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void clear(boolean keepMyLocation) {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public void animateCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update);
        callback.onFinish();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
