// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap; its native renderer does not load on the JVM):
// a camera move.
package com.amap.api.maps;

public final class CameraUpdate {
}
