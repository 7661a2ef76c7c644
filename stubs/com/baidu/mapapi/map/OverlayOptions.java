// Stand-in for the Baidu map SDK (a map renderer, not served): options of an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
