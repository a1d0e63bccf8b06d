// Stand-in for the AMap SDK: the camera's target and zoom.
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "target=" + target + " zoom=" + zoom;
    }
}
