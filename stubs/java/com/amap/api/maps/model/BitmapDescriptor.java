// Stand-in for the AMap SDK: holds the image source of an icon or overlay.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final int resourceId;
    private final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

}
