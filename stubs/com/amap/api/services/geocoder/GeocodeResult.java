// Stand-in for the AMap search SDK (com.amap.api:search; its searches need AMap's servers, which can't be
// reached here): the answer of a geocode (never asked for here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
