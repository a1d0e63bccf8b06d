// Stand-in for the AMap SDK: plain builder of an image laid over map bounds.
package com.amap.api.maps.model;

/**
 * Only the image can be read back, unlike the SDK's options.
 */
public final class GroundOverlayOptions {

    private float anchorU;
    private float anchorV;
    private float transparency;
    private BitmapDescriptor image;
    private LatLngBounds bounds;

    public GroundOverlayOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

}
