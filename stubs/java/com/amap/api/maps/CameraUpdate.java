// Stand-in for the AMap SDK: a camera move to a target at a zoom level.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public LatLng getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }
}
