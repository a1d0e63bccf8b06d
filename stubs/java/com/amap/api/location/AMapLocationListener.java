// Stand-in for the AMap SDK: receives location results from the location client.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
