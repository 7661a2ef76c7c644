// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; its native renderer does not load on the JVM):
// nothing is drawn; camera moves end at once.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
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
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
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
