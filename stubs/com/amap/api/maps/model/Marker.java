// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; its native renderer does not load on the JVM):
// a marker on the map.
package com.amap.api.maps.model;

public final class Marker {
}
