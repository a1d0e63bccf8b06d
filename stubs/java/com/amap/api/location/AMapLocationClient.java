// Stand-in for the AMap SDK: reports Android's last known location, with a geocoded address.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {

    private static final int ERROR_NO_LOCATION = 12;

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER,
            LocationManager.NETWORK_PROVIDER,
            LocationManager.PASSIVE_PROVIDER
    };

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    private final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locate();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is stored but never read, so interval, once-only and accuracy settings change
     * nothing in this stub, unlike the AMap SDK, which locates by them.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    // One report per call, posted to the main looper
    public void startLocation() {
        // The AMap SDK by default keeps reporting at the option's interval until stopped; here the
        // listener gets a single report built from Android's cached last location, with no new fix
        // requested.
        started = true;
        handler.post(reportRunnable);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(reportRunnable);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        Location last = lastKnownLocation();
        if (last == null) {
            AMapLocation error = new AMapLocation("");
            error.setErrorCode(ERROR_NO_LOCATION);
            error.setErrorInfo("no location available: location is off or not permitted");
            return error;
        }
        AMapLocation location = new AMapLocation(last);
        fillAddress(location);
        return location;
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        for (String provider : PROVIDERS) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException e) {
                // no permission for this provider: try the next
            } catch (IllegalArgumentException e) {
                // unknown provider: try the next
            }
        }
        return null;
    }

    private void fillAddress(AMapLocation location) {
        Address address;
        try {
            List<Address> list = new Geocoder(context).getFromLocation(
                    location.getLatitude(), location.getLongitude(), 1);
            if (list == null || list.isEmpty()) {
                return;
            }
            address = list.get(0);
        } catch (Exception e) {
            return;
        }
        location.setProvince(address.getAdminArea());
        location.setCity(address.getLocality());
        location.setDistrict(address.getSubLocality());
        location.setStreet(address.getThoroughfare());
        location.setStreetNum(address.getSubThoroughfare());
        location.setCountry(address.getCountryName());
        if (address.getMaxAddressLineIndex() >= 0) {
            location.setAddress(address.getAddressLine(0));
        }
        Bundle extras = address.getExtras();
        if (extras != null) {
            location.setAdCode(extras.getString("adcode"));
            location.setCityCode(extras.getString("citycode"));
        }
    }
}
