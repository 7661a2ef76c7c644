// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; its native renderer does not load on the JVM):
// a marker's position (the icon is not drawn).
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
