// Stand-in for the AMap search SDK (com.amap.api:search; its searches need AMap's servers, which can't be
// reached here): the answer of a reverse geocode.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
