// Stand-in for the AMap SDK: how the my-location point is shown; only stored.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    public static final int LOCATION_TYPE_SHOW = 0;

    private int myLocationType = LOCATION_TYPE_SHOW;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

}
